// Stands for kotlin.NoWhenBranchMatchedException (R8-renamed; the int is R8's merged-class id).
package errors;

public final class ParcelParseException extends kotlin.NoWhenBranchMatchedException {
    public ParcelParseException(int id) {
        super();
    }
}
