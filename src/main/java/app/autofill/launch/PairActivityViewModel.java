package app.autofill.launch;

/** The two fixed states of the backup-code screen. */
public final class PairActivityViewModel {
    public static final AutofillViewModel initial = new AutofillViewModel();
    public static final AutofillViewModel loading = new AutofillViewModel();

    private PairActivityViewModel() {
    }
}
