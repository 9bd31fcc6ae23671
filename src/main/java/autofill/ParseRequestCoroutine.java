/*
 * Coroutine body that parses the AssistStructure of a FillRequest into FillRequestData, the input
 * AutofillResponseBuilder takes, or into null when no origin or form is recognised. a builds a
 * fresh instance bound to the given scope and continuation, j runs a and then t with Unit, and t
 * does all the work in one pass with no suspension. The parser's form is flattened into a
 * FormScenarioBuilder by replacing each CredentialEntry with its value, then rebuilt as a
 * LoginForm.
 */
package autofill;

import android.app.assist.AssistStructure;
import android.content.Context;
import android.service.autofill.FillRequest;

import app.zenvirex.android.autofill.OreoAutofillService;

import collections.ListOps;

import continuation.SuspendLambda;

import coroutines.Continuation;

import credentials.AssistParser;
import credentials.CredentialEntry;
import credentials.FillRequestData;
import credentials.FormOrigin;
import credentials.FormScenarioBuilder;
import credentials.GenericPasswordForm;
import credentials.LoginForm;
import credentials.PasswordForm;

import functions.SuspendLambdaInvoker;

import intrinsics.SuspendState;

import options.ParseOptions;

import parcel.ParcelChecks;

import results.ResultChecks;

import scope.CoroutineScopeWrapper;

import kotlin.Unit;

import util.ContextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParseRequestCoroutine extends SuspendLambda implements SuspendLambdaInvoker {

    /**
     * Set by a to the scope passed in; t reads it back as a CoroutineScopeWrapper.
     */
    public Object scope;

    public final boolean flag;

    public final String key;

    public final OreoAutofillService service;

    public final AssistStructure structure;

    public final FillRequest request;

    public ParseRequestCoroutine(boolean b, String string, Continuation continuation, OreoAutofillService service, AssistStructure assistStructure, FillRequest fillRequest) {
        super(2, continuation);
        this.flag = b;
        this.key = string;
        this.service = service;
        this.structure = assistStructure;
        this.request = fillRequest;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        boolean b = this.flag;
        String string = this.key;
        OreoAutofillService service = this.service;
        AssistStructure assistStructure = this.structure;
        ParseRequestCoroutine coroutine = new ParseRequestCoroutine(b, string, continuation, service, assistStructure, this.request);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ParseRequestCoroutine) a((CoroutineScopeWrapper) p1, (Continuation) p2)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object obj) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        final CoroutineScopeWrapper scope = (CoroutineScopeWrapper) this.scope;
        final OreoAutofillService service = this.service;
        // The parser gets the application context rather than the service; it is checked for null
        // before use.
        final Context context = ContextUtils.applicationContextOf(service);
        ParcelChecks.requireValue("getApplicationContext(...)", context);
        // Bit 1 of the request flags is FillRequest.FLAG_MANUAL_REQUEST, set when the user asked
        // for autofill explicitly; the parser receives it as a boolean.
        final boolean flag = (request.getFlags() & 1) == 1;
        ParcelChecks.requireParameter("structure", structure);
        final AssistParser assistParser = new AssistParser(context, structure, flag, ParseOptions.DEFAULT);
        FillRequestData fillRequestData;
        // Both an origin and a form are required; if either is missing, t returns null.
        if (assistParser.origin != null && assistParser.form != null) {
            final FormScenarioBuilder formBuilder = new FormScenarioBuilder();
            final Object a0 = assistParser.form.getUsernameId();
            // These optional ids stay null when the parser found no username or OTP field.
            formBuilder.usernameId = a0 != null ? ((CredentialEntry) a0).value : null;
            formBuilder.fillUsername = assistParser.form.getFillUsername();

            Object r0 = assistParser.form.getOtpId();
            formBuilder.otpId = r0 != null ? ((CredentialEntry) r0).value : null;

            LoginForm assistForm = assistParser.form;
            // Only the id lists that match the form type are filled: current and new password ids
            // for a PasswordForm, generic password ids for a GenericPasswordForm; any other form
            // type leaves all three lists as the builder created them.
            if (assistForm instanceof PasswordForm) {
                PasswordForm passwordForm = (PasswordForm) assistForm;
                List currentPasswords = formBuilder.currentPasswordIds;
                Iterable currentPasswords2 = passwordForm.currentPasswords;
                // Values are collected in the parser's order into a presized list, then appended
                // to the builder's list, keeping any ids already in it.
                Collection collect0 = new ArrayList(ListOps.sizeOrDefault(currentPasswords2, 10));
                for (Object obj1 : currentPasswords2) {
                    collect0.add(((CredentialEntry) obj1).value);
                }
                currentPasswords.addAll((List) collect0);

                List newPasswords = formBuilder.newPasswordIds;
                Iterable newPasswords2 = passwordForm.newPasswords;
                Collection collect = new ArrayList(ListOps.sizeOrDefault(newPasswords2, 10));
                for (Object obj2 : newPasswords2) {
                    collect.add(((CredentialEntry) obj2).value);
                }

                newPasswords.addAll((List) collect);
            } else if (assistForm instanceof GenericPasswordForm) {
                List genericPasswords = formBuilder.genericPasswordIds;
                Iterable genericPasswords2 = ((GenericPasswordForm) assistForm).genericPasswords;
                Collection collect2 = new ArrayList(ListOps.sizeOrDefault(genericPasswords2, 10));
                for (Object obj3 : genericPasswords2) {
                    collect2.add(((CredentialEntry) obj3).value);
                }
                genericPasswords.addAll((List) collect2);
            }

            final LoginForm b2 = formBuilder.build();
            final FormOrigin origin = assistParser.origin;
            final ArrayList autofillIds = assistParser.ignoredIds;
            // Ignored ids and save flags come straight from the parser; a null saveFlags later
            // turns saving off in AutofillResponseBuilder.
            fillRequestData = new FillRequestData(origin, b2, autofillIds, assistParser.saveFlags);
        } else {
            fillRequestData = null;
        }
        return fillRequestData;
    }
}
