/*
 * Robolectric tests of the web app tab and its JavaScript host bridge. openWebapp selects the tab
 * and waits for a ready WebView that has loaded a URL. call invokes the registered ZenvirexHostApi
 * object directly with a JSON command and returns the next evaluated script that carries
 * embeddedApiResult. The tests cover the core proxy call, the clipboard and unknown commands,
 * installed-app info with its icon cache, an audit log event passed through WorkManager, asset
 * interception by AppWebViewClient, the vault-change and navigate messages posted to the page, and
 * the WebView kept across an activity recreate. StandInCore.core is read to see what reached the
 * core.
 */
package app.zenvirex.ui

import android.content.ClipboardManager
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.zenvirex.R
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.main.MainSetup
import app.zenvirex.android.activities.main.WebappWebview
import app.zenvirex.standin.StandInCore
import java.io.File
import onboarding.OnboardingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebappFragmentTest {
    @Before
    fun setUp() = MainSetup.freshApp()

    @After
    fun tearDown() = MainSetup.cleanUp()

    private fun openWebapp(main: MainActivity): WebappWebview {
        main.binding.bottomNavMain.selectedItemId = R.id.nav_webapp
        // Both conditions are needed: isWebViewReady alone does not show that a page load was
        // issued, and lastLoadedUrl is what the first test checks.
        MainSetup.settle { main.getWebappFragment().isWebViewReady() && shadowOf(main.getWebappFragment().webView).lastLoadedUrl != null }
        return main.getWebappFragment().webView
    }

    /** Calls the host API as the page does and returns what the app posts back. */
    private fun call(webView: WebappWebview, json: String): String {
        val api = shadowOf(webView).getJavascriptInterface("ZenvirexHostApi") as WebappWebview.ZenvirexHostApi
        // The wait compares against the script seen before the call. A reply with exactly the same
        // text as the previous script would not count as new, and a null script returns an empty
        // string.
        val before: String? = shadowOf(webView).lastEvaluatedJavascript
        api.makeApiCall(json)
        MainSetup.settle { shadowOf(webView).lastEvaluatedJavascript.let { it != before && it?.contains("embeddedApiResult") == true } }
        return shadowOf(webView).lastEvaluatedJavascript ?: ""
    }

    /**
     * A minimal main-frame GET request with no redirect, gesture or headers, so only the URL
     * varies between the interception checks.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun webappTabLoadsTheEmbeddedPageAndAnswersTheProxyCall() {
        val account = MainSetup.register()
        val main = MainSetup.startMain().get()
        val webView = openWebapp(main)
        assertEquals("https://zenvirex.app/embedded", shadowOf(webView).lastLoadedUrl)

        // The argument is itself JSON carried as an escaped string inside the command. The reply
        // must repeat id "7", and the proxy log must hold the unescaped inner JSON.
        val result = call(webView, """{"id":"7","type":"performClientCoreProxyCall","argument":"{\"type\":\"listVaults\"}"}""")
        assertTrue(result, result.contains("'embeddedApiResult'") && result.contains("\"id\":\"7\""))
        assertTrue(result, result.contains(account.userId) && result.contains("listVaults"))
        assertTrue(StandInCore.core.client.proxyLog.contains("""{"type":"listVaults"}"""))
    }

    @Test
    fun hostCommandsClipboardAndUnknown() {
        MainSetup.register()
        val main = MainSetup.startMain().get()
        val webView = openWebapp(main)
        // With argument2 "true" the copied text is expected to be marked sensitive through the
        // EXTRA_IS_SENSITIVE extra in the clip description.
        call(webView, """{"id":"1","type":"writeToClipboard","argument":"s3cret","argument2":"true"}""")
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("s3cret", clip.getItemAt(0).text.toString())
        assertTrue(clip.description.extras!!.getBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE))
        // An unknown command type is still answered, with a null result, rather than left without
        // a reply.
        assertTrue(call(webView, """{"id":"2","type":"noSuchCommand"}""").contains("\"result\":null"))
    }

    @Test
    fun appInfoListsInstalledUserAppsWithCachedIcons() {
        // Installed as on a device: a label, a signing certificate and an icon; a system app is left out.
        val pm = shadowOf(MainSetup.app.packageManager)
        // Each package gets a label, user or system flags, one signing certificate and a red
        // ColorDrawable icon. The result must include the user app with a PNG data URL icon and
        // leave out both the system app and the app's own package.
        fun install(name: String, label: String, flags: Int) = pm.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; this.flags = flags }
            signatures = arrayOf(Signature("0a0b0c"))
        }).also { pm.setApplicationIcon(name, ColorDrawable(Color.RED)) }
        install("com.example.notes", "Notes", 0)
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM)
        MainSetup.register()
        val webView = openWebapp(MainSetup.startMain().get())
        val result = call(webView, """{"id":"a","type":"getAndroidAppInfo"}""")
        assertTrue(result, result.contains("com.example.notes") && result.contains("Notes") && result.contains("data:image/png;base64,"))
        assertTrue(result, !result.contains("com.example.system") && !result.contains("app.zenvirex"))
        // The icon is also cached as data URL text in a file named after the package, under
        // appicons in the cache directory.
        assertTrue(File(MainSetup.app.cacheDir, "appicons/com.example.notes").readText().startsWith("data:image/png;base64,"))
    }

    @Test
    fun auditlogEventReachesTheCoreThroughWorkManager() {
        // The synchronous executor is set up before register and startMain, so the enqueued work
        // runs on the test thread once its constraints are marked as met.
        WorkManagerTestInitHelper.initializeTestWorkManager(MainSetup.app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val account = MainSetup.register()
        // The server time is stored as epoch milliseconds. Further down it must reach the core as
        // an ISO-8601 UTC string with millisecond precision.
        OnboardingPrefs.get(MainSetup.app).sharedPrefs.edit().putLong("lastKnownServerTime", 1_700_000_000_000L).commit()
        val webView = openWebapp(MainSetup.startMain().get())
        call(webView, """{"id":"w","type":"writeAuditlogEvent","argument":"org-1","argument2":"{\"type\":\"copy\"}"}""")
        // Exactly one work item tagged writeAuditlog must be queued. setAllConstraintsMet releases
        // it, and only then does the entry reach the core's audit log.
        val work = WorkManager.getInstance(MainSetup.app).getWorkInfosByTag("writeAuditlog").get().single()
        WorkManagerTestInitHelper.getTestDriver(MainSetup.app)!!.setAllConstraintsMet(work.id)
        MainSetup.settle { StandInCore.core.auditLog(account.email).isNotEmpty() }
        val entry = StandInCore.core.auditLog(account.email).single()
        assertEquals("org-1", entry.organizationId)
        assertEquals("""{"type":"copy"}""", entry.event)
        assertEquals("2023-11-14T22:13:20.000Z", entry.lastKnownServerTime)
    }

    @Test
    fun assetsAreServedForTheEmbeddedOriginOnly() {
        // The client is used directly, with no activity. Paths on the embedded origin get the
        // placeholder HTML page, or 404 for a favicon or a missing file. Another host gets 400,
        // and a null result leaves the request to the WebView.
        val client = AppWebViewClient(MainSetup.app)
        val webView = android.webkit.WebView(MainSetup.app)
        val page = client.shouldInterceptRequest(webView, request("https://zenvirex.app/logins/abc"))
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.bufferedReader().readText().contains("Placeholder"))
        assertEquals(404, client.shouldInterceptRequest(webView, request("https://zenvirex.app/favicon.ico")).statusCode)
        assertEquals(404, client.shouldInterceptRequest(webView, request("https://zenvirex.app/missing.js")).statusCode)
        assertEquals(400, client.shouldInterceptRequest(webView, request("https://evil.test/x")).statusCode)
        assertNull(client.shouldInterceptRequest(webView, request("https://o1.telemetry.example/api")))
    }

    @Test
    fun aLoginSavedElsewhereRefreshesTheListAndIsPostedToThePage() {
        val account = MainSetup.register()
        MainSetup.addLogin(account, "Example", "alice", "https://example.com")
        val main = MainSetup.startMain().get()
        val titles = { (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listLogins).adapter as LoginListAdapter)
            .currentList.mapNotNull { (it as? app.zenvirex.android.LoginModel)?.title } }
        val webView = openWebapp(main)
        MainSetup.settle { titles() == listOf("Example") }
        // Saved by the web app on a computer: on the core's thread, so that its vaultRepoChange event goes out at once.
        StandInCore.post { StandInCore.core.addLogin(account, "Bank", "alice", "https://bank.test") }
        // Both effects of one core change are awaited together: the logins list gains "Bank", and
        // the page receives an embeddedVaultRepoChange message.
        MainSetup.settle { "Bank" in titles() && shadowOf(webView).lastEvaluatedJavascript?.contains("embeddedVaultRepoChange") == true }
        assertEquals(listOf("Bank", "Example"), titles().sorted())
        assertEquals("window.postMessage({type: 'embeddedVaultRepoChange'}, '*')", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun tappingALoginNavigatesTheWebappOnceReadyAndCloseReturns() {
        val account = MainSetup.register()
        val login = MainSetup.addLogin(account, "Example", "alice", "https://example.com")
        val main = MainSetup.startMain().get()
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listLogins)
        // This looks only at attached children of the logins list, so it finds a row only once it
        // is laid out.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            it.findViewById<android.widget.TextView>(R.id.textLoginTitle)?.text?.toString() == "Example" } }
        MainSetup.settle { row() != null && main.getWebappFragment().isWebViewReady() }
        val webView = main.getWebappFragment().webView
        // The page reports that it is ready; a tap then posts where to go.
        call(webView, """{"id":"r","type":"postEvent","argument":"ready"}""")
        // The tap comes after the page's ready event. The navigate message must name the loginEdit
        // route with the login and vault ids, and the web app tab must become visible.
        row()!!.performClick()
        MainSetup.settle { shadowOf(webView).lastEvaluatedJavascript?.contains("embeddedNavigate") == true && main.getWebappFragment().isVisible }
        val navigate = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(navigate, navigate.contains("\"loginEdit\"") && navigate.contains(login.loginId) && navigate.contains(account.vaultId))
        assertTrue(main.getWebappFragment().isVisible)

        // A close event from the page has to hide the web app tab and leave the logins tab
        // showing.
        call(webView, """{"id":"c","type":"postEvent","argument":"close"}""")
        MainSetup.settle { !main.getWebappFragment().isVisible }
        assertTrue(main.getLoginsFragment().isVisible)
    }

    @Test
    fun afterARotationTheKeptWebViewWorksInTheNewActivity() {
        MainSetup.register()
        val controller = MainSetup.startMain()
        val webView = openWebapp(controller.get())
        // recreate replaces the activity. The same WebView instance must come back, now wrapped in
        // a ContextWrapper whose base is the new activity.
        controller.recreate()
        MainSetup.settle()
        assertSame(webView, controller.get().getWebappFragment().webView)
        assertSame(controller.get(), (webView.context as ContextWrapper).baseContext)
    }
}
