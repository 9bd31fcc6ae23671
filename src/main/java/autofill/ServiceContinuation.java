/*
 * Continuation frame for OreoAutofillService.handleSaveRequest. Its fields hold that method's
 * request, service, ClientCore, callback wrapper, last result and label across suspension, and
 * resuming calls handleSaveRequest again with this frame.
 */
package autofill;

import app.zenvirex.android.autofill.OreoAutofillService;

import continuation.BaseContinuation;

import app.zenvirex.core.ClientCore;

import coroutines.Continuation;

public final class ServiceContinuation extends BaseContinuation {

    public Object request;
    public OreoAutofillService autofillService;
    public ClientCore data;
    public SaveCallbackWrapper callbackWrapper;
    public Object result;
    public int label;
    public final OreoAutofillService autofillServiceArg;

    public ServiceContinuation(OreoAutofillService service, Continuation continuation) {
        super(continuation);
        this.autofillServiceArg = service;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Records the resumed value and sets bit 31 of label, then re-enters handleSaveRequest
        // with a null request and callback and this object as the continuation.
        this.label |= 0x80000000;
        return OreoAutofillService.handleSaveRequest(this.autofillServiceArg, null, null, this);
    }
}
