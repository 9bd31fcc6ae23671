// Stand-in for a Firebase Messaging token source (R8-renamed; Firebase is not on the class path): requestToken.
package messaging;

public interface TokenProvider {
    Object requestToken() throws Exception;
}
