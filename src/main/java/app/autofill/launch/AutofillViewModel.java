package app.autofill.launch;

/**
 * What the backup-code screen shows beside the code: nothing yet (PairActivityViewModel.initial),
 * the code loading (PairActivityViewModel.loading), or an ErrorState.
 */
public class AutofillViewModel {
}
