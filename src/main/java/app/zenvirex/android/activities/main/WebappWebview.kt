/*
 * Hosts an embedded webapp in a WebView and bridges it to native code. Construction begins loading
 * the webapp on the IO dispatcher and locks down the WebView settings. loadEmbeddedLandingPage
 * exposes ZenvirexHostApi to the page and loads the embedded URI once. When the page reports
 * "ready" through onEvent, readySignal fires, and the navigation methods wait for it before
 * posting embeddedNavigate messages. Page API calls enter through makeApiCall, and answers return
 * through postApiResult.
 */
package app.zenvirex.android.activities.main

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.zenvirex.core.ApiEndpoints
import app.zenvirex.core.ClientCore
import app.zenvirex.core.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import timber.log.Timber
import app.zenvirex.ui.AppWebViewClient
import app.zenvirex.ui.HostApiCommandHandler
import app.zenvirex.ui.WebappCallback
import app.zenvirex.ui.ZenvirexHostApiCommand
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ui.loadWebapp
import util.awaitValue

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WebappWebview(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
	/**
	 * The page's "ready" event posts here; postValue is used because onEvent may run off the main
	 * thread.
	 */
	private val readySignal = MutableLiveData<Unit>()
	/**
	 * async starts at once by default, so this load runs from construction without waiting for any
	 * caller.
	 */
	private val loadJob = GlobalScope.async(Dispatchers.IO) { loadWebapp(context) }
	var webappCallback: WebappCallback? = null
	/** The installed apps' JSON for getAndroidAppInfo, loaded from construction on. */
	val appInfo get() = loadJob
	/**
	 * Set on the first loadEmbeddedLandingPage call, so the interface is added and the page loaded
	 * at most once per view.
	 */
	private var loaded = false

	class ZenvirexHostApi(
		val webview: WebappWebview,
		val context: Context,
		val callback: ClientCore
	) {
		/**
		 * Always returns null; events other than "ready" and "close" are only logged.
		 */
		suspend fun onEvent(text: String): String? {
			when {
				text == "ready" -> webview.readySignal.postValue(Unit)
				// onClose is switched onto the main thread.
				text == "close" -> withContext(Dispatchers.Main) { webview.webappCallback?.onClose() }
				else -> Timber.d("Unknown event posted: $text")
			}
			return null
		}
		@Suppress("unused") //Called by WebView
		@JavascriptInterface
		fun makeApiCall(commandJson: String) {
			@Serializable
			data class ZenvirexHostApiCommand(val id: String, val type: String, val argument: String? = null, val argument2: String? = null)
			@Serializable
			data class ZenvirexHostApiResult(val id: String, val result: String?)
			Timber.d("Webapp host API call: $commandJson")
			GlobalScope.launch {
				HostApiCommandHandler(commandJson, this@ZenvirexHostApi, webview)
			}
		}
	}

	init {
		settings.apply {
			javaScriptEnabled = true
			// Storage, database, file and content access are all disabled, and LOAD_NO_CACHE skips
			// the HTTP cache, so only JavaScript is enabled.
			domStorageEnabled = false
			databaseEnabled = false
			allowFileAccess = false
			allowContentAccess = false
			allowFileAccessFromFileURLs = false
			allowUniversalAccessFromFileURLs = false
			// Appends to the default user agent rather than replacing it.
			userAgentString += " zenvirex"
			cacheMode = WebSettings.LOAD_NO_CACHE
		}
		webViewClient = AppWebViewClient(context)
	}

	//Starts loading and suspends until the webapp has reported that it is ready
	private suspend inline fun prepareToNavigate() {
		// start() has no effect when the async load is already running or finished.
		loadJob.start()
		readySignal.awaitValue()
	}

	@Serializable
	data class NavigateMessage(val dest: String, val login: NavigateMessageLogin? = null)
	@Serializable
	data class NavigateMessageLogin(val vaultId: String? = null, val loginId: String? = null)
	suspend fun navigateToLogin(vaultId: String?, loginId: String?) {
		prepareToNavigate()
		/**
		 * For example, vaultId "v1" and loginId "l2" give
		 * {"dest":"loginEdit","login":{"vaultId":"v1","loginId":"l2"}}, which is spliced into the
		 * script as a JavaScript object literal.
		 */
		val data = JsonConfig.json.encodeToString(NavigateMessage.serializer(), NavigateMessage("loginEdit", NavigateMessageLogin(vaultId, loginId)))
		/**
		 * The log keeps at most 180 characters of the payload.
		 */
		Timber.d("Webapp host API event, type: embeddedNavigate, data: ${data.take(180)}")
		evaluateJavascript("window.postMessage({type: 'embeddedNavigate', data: $data}, '*')", null)
		/**
		 * Keeps the caller suspended for 300 ms after the message is posted.
		 */
		delay(300)
	}

	suspend fun navigateToNewLogin() {
		prepareToNavigate()
		val data = JsonConfig.json.encodeToString(NavigateMessage.serializer(), NavigateMessage("loginNew", null))
		Timber.d("Webapp host API event, type: embeddedNavigate, data: ${data.take(180)}")
		evaluateJavascript("window.postMessage({type: 'embeddedNavigate', data: $data}, '*')", null)
		delay(300)
	}

	/** Puts the host API on the page for the backend and loads the embedded webapp (AppWebViewClient serves it). */
	fun loadEmbeddedLandingPage(backend: ClientCore, owner: LifecycleOwner) {
		if (loaded) return
		loaded = true
		// addJavascriptInterface applies from the next page load, so it comes before loadUrl to be
		// present on the landing page.
		addJavascriptInterface(ZenvirexHostApi(this, context, backend), "ZenvirexHostApi")
		loadUrl(embeddedUri.toString())
		// Each change of the core's vault is posted to the page (MultiCaseLambda case 20) while the owner lives.
		owner.lifecycleScope.launch { backend.vaultRepoChanges.values.collect { q2.MultiCaseLambda(this@WebappWebview, 20).invoke(it) } }
	}

	companion object {
		private val apiBaseUrl = ApiEndpoints.baseUrl
		@JvmField val embeddedUri: Uri = Uri.parse("https://zenvirex.app/embedded")

		/** Answers a page call: embeddedApiResult {id, result} (PostApiResultCoroutine's body). */
		fun postApiResult(webView: WebappWebview, command: ZenvirexHostApiCommand, result: String?) {
			// For example, id "7" with result "ok" gives {"id":"7","result":"ok"}; a null result
			// is sent as "result":null.
			val data = buildJsonObject { put("id", command.id); put("result", result) }.toString()
			Timber.d("Webapp host API event, type: embeddedApiResult, data: ${data.take(180)}")
			webView.evaluateJavascript("window.postMessage({type: 'embeddedApiResult', data: $data}, '*')", null)
		}
	}
}
