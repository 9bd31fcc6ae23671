// Stands for kotlinx.serialization.UnknownFieldException (R8-renamed; the real class is final).
package serial;

import kotlinx.serialization.SerializationException;

public final class UnknownIndexException extends SerializationException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
