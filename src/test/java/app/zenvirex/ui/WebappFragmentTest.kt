package app.zenvirex.ui

import android.content.ClipboardManager
import android.net.Uri
import android.webkit.WebResourceRequest
import app.zenvirex.R
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.main.MainSetup
import app.zenvirex.android.activities.main.WebappWebview
import app.zenvirex.standin.StandInCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        MainSetup.settle { main.getWebappFragment().isWebViewReady() && shadowOf(main.getWebappFragment().webView).lastLoadedUrl != null }
        return main.getWebappFragment().webView
    }

    /** Calls the host API as the page does and returns what the app posts back. */
    private fun call(webView: WebappWebview, json: String): String {
        val api = shadowOf(webView).getJavascriptInterface("ZenvirexHostApi") as WebappWebview.ZenvirexHostApi
        val before: String? = shadowOf(webView).lastEvaluatedJavascript
        api.makeApiCall(json)
        MainSetup.settle { shadowOf(webView).lastEvaluatedJavascript.let { it != before && it?.contains("embeddedApiResult") == true } }
        return shadowOf(webView).lastEvaluatedJavascript ?: ""
    }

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
        call(webView, """{"id":"1","type":"writeToClipboard","argument":"s3cret","argument2":"true"}""")
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("s3cret", clip.getItemAt(0).text.toString())
        assertTrue(clip.description.extras!!.getBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE))
        assertTrue(call(webView, """{"id":"2","type":"noSuchCommand"}""").contains("\"result\":null"))
    }

    @Test
    fun assetsAreServedForTheEmbeddedOriginOnly() {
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
    fun tappingALoginNavigatesTheWebappOnceReadyAndCloseReturns() {
        val account = MainSetup.register()
        val login = MainSetup.addLogin(account, "Example", "alice", "https://example.com")
        val main = MainSetup.startMain().get()
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listLogins)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            it.findViewById<android.widget.TextView>(R.id.textLoginTitle)?.text?.toString() == "Example" } }
        MainSetup.settle { row() != null && main.getWebappFragment().isWebViewReady() }
        val webView = main.getWebappFragment().webView
        // The page reports that it is ready; a tap then posts where to go.
        call(webView, """{"id":"r","type":"postEvent","argument":"ready"}""")
        row()!!.performClick()
        MainSetup.settle { shadowOf(webView).lastEvaluatedJavascript?.contains("embeddedNavigate") == true && main.getWebappFragment().isVisible }
        val navigate = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(navigate, navigate.contains("\"loginEdit\"") && navigate.contains(login.loginId) && navigate.contains(account.vaultId))
        assertTrue(main.getWebappFragment().isVisible)

        call(webView, """{"id":"c","type":"postEvent","argument":"close"}""")
        MainSetup.settle { !main.getWebappFragment().isVisible }
        assertTrue(main.getLoginsFragment().isVisible)
    }
}
