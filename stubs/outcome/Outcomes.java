// Stands for kotlin.ResultKt (R8-renamed; failure = createFailure).
package outcome;

public final class Outcomes {
    public static result.Failure failure(Throwable exception) {
        return new result.Failure(exception);
    }

    private Outcomes() {
    }
}
