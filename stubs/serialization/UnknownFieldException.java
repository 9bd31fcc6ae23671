// Stands for kotlinx.serialization.UnknownFieldException (R8-renamed; the real class is final).
package serialization;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
