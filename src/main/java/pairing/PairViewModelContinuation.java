/*
 * Continuation for SessionViewModel.clearSessions. t saves the resumed value in result, sets the
 * sign bit of label, and calls clearSessions again with this same object.
 */
package pairing;

public final class PairViewModelContinuation extends ic.c_2 {

    public SessionViewModel savedViewModel;
    public Object result;
    public int label;
    public final SessionViewModel viewModel;

    public PairViewModelContinuation(SessionViewModel sessionViewModel, gc.d_2 continuation) {
        super(continuation);
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.clearSessions(this);
    }
}
