package app.autofill.launch;

/** The backup-code screen's error: safeStartActivityForResult is the message's string resource. */
public final class ErrorState extends AutofillViewModel {
    public final int safeStartActivityForResult;

    public ErrorState(int safeStartActivityForResult) {
        this.safeStartActivityForResult = safeStartActivityForResult;
    }
}
