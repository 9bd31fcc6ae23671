/*
 * Android autofill service that answers fill requests and stores the logins users submit. A fill
 * request gets its own coroutine scope, which the request's cancellation signal can cancel, and is
 * handed to fillRequestJob. A save request is launched in the service scope and runs
 * handleSaveRequest, a hand-written suspend state machine. That state machine loads the client
 * core on the IO dispatcher and checks that it is initialized. It then reads the origin, username
 * and password from the latest fill context and the client state, ingests the login, and persists
 * the core before reporting success. Every failure path goes through fail, which reports the
 * reason and calls onFailure.
 */
package app.zenvirex.android.autofill;

import android.app.assist.AssistStructure;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillId;

import app.zenvirex.core.ClientCore;

import autofill.AutofillCancelListener;
import autofill.ReadStatusCoroutine;
import autofill.SaveCallbackWrapper;
import autofill.ServiceContinuation;
import autofill.StoreLoginDataCoroutine;

import credentials.AppOrigin;
import credentials.AssistParser;
import credentials.CredentialEntry;
import credentials.FormOrigin;
import credentials.WebOrigin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import options.ParseOptions;

import scope.CoroutineScopeWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's autofill service: fill requests are answered with the vault logins of the form's
 * origin plus a search entry, save requests store the login through the client core.
 */
public final class OreoAutofillService extends AutofillService {

    /**
     * The supervisor job keeps one failed request job from cancelling the scope or its other
     * children, and onDestroy cancels the whole scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    private CoreStore coreStore;

    /**
     * Built on first call with the application context and the service scope, so saves that
     * CoreStore launches end when the service scope is cancelled.
     */
    public final CoreStore getCoreStore() {
        if (coreStore == null) {
            coreStore = new CoreStore(getApplicationContext(), scope);
        }
        return coreStore;
    }

    @Override
    public void onFillRequest(FillRequest request, CancellationSignal cancellationSignal, FillCallback callback) {
        // Taken before anything else and passed to the cancel listener together with the request
        // scope it may cancel.
        long startTime = SystemClock.elapsedRealtime();
        // Each request runs in its own child scope, which the cancellation signal cancels.
        CoroutineScope requestScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(SupervisorKt.SupervisorJob((Job) scope.getCoroutineContext().get(Job.Key))));
        cancellationSignal.setOnCancelListener(new AutofillCancelListener(startTime, CoroutineScopeWrapper.of(requestScope)));
        AutofillJobsKt.fillRequestJob(this, requestScope, request, callback);
    }

    @Override
    public void onSaveRequest(SaveRequest request, SaveCallback callback) {
        SaveCallbackWrapper callbackWrapper = new SaveCallbackWrapper(this, callback);
        // Save requests carry no cancellation signal, so only the service scope's cancellation in
        // onDestroy can stop them.
        BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SaveRequestBlock(this, request, callbackWrapper));
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** The launch block of onSaveRequest. */
    static final class SaveRequestBlock implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final OreoAutofillService service;
        final SaveRequest request;
        final SaveCallbackWrapper callbackWrapper;

        SaveRequestBlock(OreoAutofillService service, SaveRequest request, SaveCallbackWrapper callbackWrapper) {
            this.service = service;
            this.request = request;
            this.callbackWrapper = callbackWrapper;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // Passing the launching coroutine's continuation makes handleSaveRequest build a fresh
            // frame and start at label 0.
            return handleSaveRequest(service, request, callbackWrapper, continuation);
        }
    }

    /**
     * Stores the submitted login: loads the client core (ReadStatusCoroutine), makes sure it runs,
     * hands it the username and password read from the fields named in the client state
     * (ingestLoginUpdate), then persists the core's state (StoreLoginDataCoroutine). The state
     * machine's frame is ServiceContinuation.
     */
    public static Object handleSaveRequest(OreoAutofillService service, SaveRequest request, SaveCallbackWrapper callbackWrapper, Continuation continuation) {
        ServiceContinuation frame;
        // A frame whose label has the sign bit set is this function's own frame being resumed, and
        // subtracting Integer.MIN_VALUE clears the bit. For example, 0x80000002 becomes 2, which
        // resumes right after ensureInitialized.
        if (continuation instanceof ServiceContinuation && (((ServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceContinuation(service, coroutines.Continuation.of(continuation));
        }
        // The value the last suspending call resumed with, or a failure that throwOnFailure
        // rethrows into the catch below.
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The arguments live in the frame because after a suspension the function is
                    // re-entered and reads them back from it.
                    frame.request = request;
                    frame.autofillService = service;
                    frame.callbackWrapper = callbackWrapper;
                    // The label is set before each suspending call so a resume lands on the next
                    // case. If the call returns without suspending, control falls through to that
                    // case with the result directly.
                    frame.label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new ReadStatusCoroutine(false, null, null, service), frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    ResultKt.throwOnFailure(result);
                    frame.data = (ClientCore) result;
                    frame.label = 2;
                    result = frame.data.ensureInitialized(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // A false result from ensureInitialized ends the save with a failure before
                    // any field is read.
                    if (!((Boolean) result)) {
                        return fail(frame.callbackWrapper, "client core not initialized");
                    }
                    SaveRequest saveRequest = (SaveRequest) frame.request;
                    List<FillContext> contexts = saveRequest.getFillContexts();
                    // The most recent fill context is used as the structure holding the values the
                    // user entered.
                    AssistStructure structure = contexts.get(contexts.size() - 1).getStructure();
                    AssistParser parser = new AssistParser(frame.autofillService, structure, false, ParseOptions.DEFAULT);
                    Bundle clientState = saveRequest.getClientState();
                    // An origin written into the client state takes precedence over the parsed
                    // one. A null client state fails even when parsing found an origin, because
                    // the field ids are read from it.
                    FormOrigin origin = originOf(clientState, parser.origin);
                    if (origin == null || clientState == null) {
                        return fail(frame.callbackWrapper, "no origin");
                    }
                    // The username may stay null when usernameId is absent or its field has no
                    // text; only the password is required.
                    String username = textOf(structure, clientState.<AutofillId>getParcelable("usernameId"));
                    String password = null;
                    // The lists are scanned as new, current, then generic, and the first non-empty
                    // text wins. For example, an empty new-password field and a current field
                    // holding abc give abc.
                    for (String key : new String[]{"newPasswordIds", "currentPasswordIds", "genericPasswordIds"}) {
                        ArrayList<AutofillId> ids = clientState.getParcelableArrayList(key);
                        if (ids != null) {
                            for (AutofillId id : ids) {
                                String text = textOf(structure, id);
                                if (password == null && text != null && !text.isEmpty()) {
                                    password = text;
                                }
                            }
                        }
                    }
                    if (password == null) {
                        return fail(frame.callbackWrapper, "no password");
                    }
                    frame.label = 3;
                    result = AutofillJobsKt.ingestLogin(frame.autofillService, frame.data, origin, username, password, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                    // fall through
                case 3:
                    ResultKt.throwOnFailure(result);
                    frame.label = 4;
                    // The core's state is persisted on the IO dispatcher, and onSuccess runs only
                    // after that write returns.
                    result = BuildersKt.withContext(Dispatchers.getIO(), new StoreLoginDataCoroutine(frame.autofillService, frame.data, null), frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 4:
                    ResultKt.throwOnFailure(result);
                    frame.callbackWrapper.callback.onSuccess();
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of reporting a
            // save failure. Any other exception becomes the failure reason through its string
            // form.
            if (e instanceof java.util.concurrent.CancellationException) {
                throw (java.util.concurrent.CancellationException) e;
            }
            return fail(frame.callbackWrapper, String.valueOf(e));
        }
    }

    /**
     * Reports the reason, then fails the platform callback. It returns Unit so the state machine
     * can return it as its result.
     */
    private static Object fail(SaveCallbackWrapper callbackWrapper, String reason) {
        SaveCallbackWrapper.reportSaveFailure(reason);
        callbackWrapper.callback.onFailure(reason);
        return Unit.INSTANCE;
    }

    /** The origin stored in the client state by the fill response, else the parsed one. */
    private static FormOrigin originOf(Bundle clientState, FormOrigin parsed) {
        // webIdentifier is checked first, so when both keys are present the origin is a WebOrigin.
        if (clientState != null && clientState.getString("webIdentifier") != null) {
            return new WebOrigin(clientState.getString("webIdentifier"));
        }
        if (clientState != null && clientState.getString("appIdentifier") != null) {
            return new AppOrigin(clientState.getString("appIdentifier"));
        }
        return parsed;
    }

    /** The text the field with this id holds in the structure, or null. */
    private static String textOf(AssistStructure structure, AutofillId id) {
        // A missing id yields null, so an absent usernameId leaves the username null.
        if (id == null) {
            return null;
        }
        // Windows are searched in order, and the first one containing the id with text decides the
        // result.
        for (int i = 0; i < structure.getWindowNodeCount(); i++) {
            String text = textOf(structure.getWindowNodeAt(i).getRootViewNode(), id);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static String textOf(AssistStructure.ViewNode node, AutofillId id) {
        // Depth-first search by AutofillId. A matching node without a text value gives null, and
        // the search then goes on through later nodes.
        if (id.equals(node.getAutofillId())) {
            return node.getAutofillValue() != null && node.getAutofillValue().isText() ? node.getAutofillValue().getTextValue().toString() : null;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            String text = textOf(node.getChildAt(i), id);
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
