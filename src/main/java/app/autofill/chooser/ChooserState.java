package app.autofill.chooser;

/**
 * Lock state of the autofill chooser: LOCKED until the user authenticates, CHOOSING while the
 * login list shows, FINISH_CANCEL to close without a result. AutofillResultHandler acts on the
 * ordinals, so the order matters.
 */
public enum ChooserState {
    LOCKED,
    CHOOSING,
    FINISH_CANCEL
}
