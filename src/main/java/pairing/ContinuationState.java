/*
 * Holds the suspended state of ScanViewModel.processCode. On resumption, invokeSuspend stores the
 * delivered value in result, sets the top bit of stateBits and calls processCode again with this
 * object so it continues from its saved state.
 */
package pairing;

import app.continuation.ContinuationBase;

import app.context.Continuation;

public final class ContinuationState extends ContinuationBase {
    public ScanViewModel repository;
    public int stateBits;
    public Object result;

    public final ScanViewModel owner;

    public ContinuationState(ScanViewModel viewModel, Continuation<?> continuation) {
        super(continuation);
        this.owner = viewModel;
    }
        
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.stateBits |= Integer.MIN_VALUE;
            return ScanViewModel.processCode(this.owner, null, this);
        }
    }
