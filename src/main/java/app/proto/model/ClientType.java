/*
 * Enum of client kinds with numeric codes, with UNRECOGNIZED using -1.
 */
package app.proto.model;

public enum ClientType {
    CLIENT_TYPE_UNKNOWN(0),
    CLIENT_TYPE_TEST(1),
    CLIENT_TYPE_WEB(100),
    CLIENT_TYPE_AND(200),
    CLIENT_TYPE_IOS(210),
    CLIENT_TYPE_EXT(300),
    CLIENT_TYPE_EXT_IOS(301),
    CLIENT_TYPE_CLI(400),
    UNRECOGNIZED(-1);

    static {
        // Runs values() once during class initialization and discards the returned array.
        values();
    }

    /**
     * The code argument is accepted but not kept in any field.
     */
    private ClientType(int value) {
    }
  }
