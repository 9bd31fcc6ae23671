// Stands for kotlin.Result.Failure (R8-renamed; the value of a failed kotlin.Result).
package result;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
