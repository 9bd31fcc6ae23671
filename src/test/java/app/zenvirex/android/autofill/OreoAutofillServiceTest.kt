package app.zenvirex.android.autofill

import android.app.Activity
import android.app.assist.AssistStructure
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.IFillCallback
import android.service.autofill.ISaveCallback
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import android.text.InputType
import android.view.View
import android.view.ViewStructure
import android.widget.EditText
import android.widget.LinearLayout
import app.zenvirex.android.AuthRepository
import app.zenvirex.core.ClientCore
import app.zenvirex.standin.StandInCore
import chooser.ResetJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import app.zenvirex.android.TestAccounts
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The autofill service: fill requests answered from the vault, save requests stored through the client core. */
@RunWith(RobolectricTestRunner::class)
class OreoAutofillServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var email: String
    private val service by lazy { Robolectric.buildService(OreoAutofillService::class.java).create().get() }

    @Before
    fun registered() {
        email = TestAccounts.register()
    }

    /** A login page of [domain] as the framework's assist structure describes it. */
    private fun page(domain: String?, username: String, password: String?): AssistStructure {
        // setup() takes the activity through create, start and resume, so the form can be attached
        // and laid out.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = LinearLayout(activity)
        // The page's domain, as a browser's web view reports it on its fields.
        form.addView(object : EditText(activity) {
            override fun onProvideAutofillStructure(structure: ViewStructure, flags: Int) {
                super.onProvideAutofillStructure(structure, flags)
                // A null domain leaves the field without a web domain; the last test uses this to
                // get the "no origin" answer.
                if (domain != null) structure.setWebDomain(domain)
            }
        }.apply { setAutofillHints(View.AUTOFILL_HINT_USERNAME); setText(username) })
        // A null password gives a form with no password field; the service must return a null
        // response for it.
        if (password != null) {
            form.addView(EditText(activity).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD; setText(password) })
        }
        activity.setContentView(form)
        // Runs the pending main-looper work so the views are attached before the structure is
        // taken.
        shadowOf(Looper.getMainLooper()).idle()
        // The true argument asks for a structure built for autofill, with flags 0.
        return AssistStructure(activity, true, 0)
    }

    /**
     * Polls up to 500 times, pumping the looper and sleeping 20 ms each round (about 10 s in all),
     * and returns the first non-null result.
     */
    private fun <T> await(result: () -> T?): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /** Calls onFillRequest; the answer is the response, or null. */
    private fun fill(structure: AssistStructure): FillResponse? {
        // The array wraps the response so that a null response still counts as an answer and stops
        // await.
        var answer: Array<FillResponse?>? = null
        val callback = FillCallback(object : IFillCallback.Stub() {
            override fun onCancellable(signal: android.os.ICancellationSignal?) {}
            override fun onSuccess(response: FillResponse?) { answer = arrayOf(response) }
            // A failure raises an AssertionError that carries the service's message.
            override fun onFailure(requestId: Int, message: CharSequence?) { throw AssertionError("fill failed: $message") }
        }, 1)
        // Request id 1 matches the callback's id, and the single context's focused id is the root
        // view node's autofill id.
        service.onFillRequest(FillRequest(1, listOf(FillContext(1, structure, structure.getWindowNodeAt(0).rootViewNode.autofillId!!)), emptyList(), null, 0, null, null), CancellationSignal(), callback)
        // Unwraps the answer, which may be a null response.
        return await { answer }[0]
    }

    private fun save(structure: AssistStructure, clientState: Bundle?): String {
        var answer: String? = null
        // SaveCallback's constructor is not public, so it is made accessible through reflection.
        val callback = SaveCallback::class.java.getDeclaredConstructor(ISaveCallback::class.java).apply { isAccessible = true }
            .newInstance(object : ISaveCallback.Stub() {
                override fun onSuccess(intent: android.content.IntentSender?) { answer = "saved" }
                // A failure answers with its message, so a test can compare it with an expected
                // text such as "no origin".
                override fun onFailure(message: CharSequence?) { answer = message.toString() }
            })
        // clientState may be null; it normally carries the state from a previous fill.
        service.onSaveRequest(SaveRequest(arrayListOf(FillContext(1, structure, structure.getWindowNodeAt(0).rootViewNode.autofillId!!)), clientState, null), callback)
        return await { answer }
    }

    /**
     * Attaches the repository to the core and refreshes its cache, so a following fill sees the
     * logins stored in the vault.
     */
    private fun vaultLogins() = runBlocking {
        AuthRepository.getInstance(app).run { attach(ClientCore.getInstance(app)); updateCache(); getLogins() }
    }

    @Test
    fun aSavedLoginIsOfferedOnTheNextFillOfItsSite() {
        val first = fill(page("www.example.com", "", ""))!!
        // With an empty vault, the fill answers with a single dataset.
        assertEquals(1, first.datasets.size)

        assertEquals("saved", save(page("www.example.com", "alice", "s3cret"), first.clientState))
        assertEquals(listOf("alice"), StandInCore.core.findAccount(email)!!.logins.map { it.username })
        val login = vaultLogins().single()

        // A different subdomain of the same site now gets two datasets: the saved login in
        // addition to the one dataset seen before.
        val second = fill(page("login.example.com", "", ""))!!
        assertEquals(2, second.datasets.size)
        // The first dataset is locked behind ResetJob's pending intent for the saved login.
        assertEquals(ResetJob.createPendingIntent(app, login).intentSender, second.datasets[0].authentication)
    }

    @Test
    fun aPasswordSavedWithoutAUsernameOnASiteWithSeveralLoginsIsANewLogin() {
        val state = fill(page("example.com", "", ""))!!.clientState!!
        for ((username, password) in listOf("alice" to "a", "bob" to "b")) {
            assertEquals("saved", save(page("example.com", username, password), state))
            vaultLogins()
        }
        // Without "usernameId" in the client state, the save has no username field to read, so the
        // password "c" is stored with an empty username.
        state.remove("usernameId")
        assertEquals("saved", save(page("example.com", "", "c"), state))
        // The new login is added after alice and bob rather than replacing either of them.
        assertEquals(listOf("alice", "bob", ""), StandInCore.core.findAccount(email)!!.logins.map { it.username })
    }

    @Test
    fun otherSitesGetOnlySearchAndFormsWithoutPasswordNothing() {
        assertEquals("saved", save(page("example.com", "bob", "pw"), fill(page("example.com", "", ""))!!.clientState))
        vaultLogins()
        // An unrelated site still gets one dataset, even though it has no matching login.
        assertEquals(1, fill(page("other.org", "", ""))!!.datasets.size)
        // A form without a password field gets no response.
        assertNull(fill(page("example.com", "bob", null)))
        assertEquals("no origin", save(page(null, "bob", "pw"), null))
    }
}
