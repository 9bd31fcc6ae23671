/*
 * Hosts one WebappWebview that outlives view recreation. The retained fragment inflates the
 * WebView once into a MutableContextWrapper. On each new view it rebinds that wrapper to the
 * current context, attaches the WebView, wires its callback and loads the landing page once the
 * backend deferred completes. When the fragment becomes visible, it posts a blank embeddedNavigate
 * message into the page.
 */
package app.zenvirex.ui

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.zenvirex.R
import app.zenvirex.android.activities.main.WebappWebview
import app.zenvirex.core.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import timber.log.Timber

class WebappFragment : Fragment() {

    lateinit var webView: WebappWebview

    fun isWebViewReady() = this::webView.isInitialized
    /**
     * Guards onCreateView, so a retained fragment reuses its WebView instead of inflating another.
     */
    var webViewInflated = false

    private val webappCallback = DelegatingWrapper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retention keeps the fragment, and so webView, across activity recreation.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_webapp, container, false
        ) as ViewGroup

        if (!webViewInflated) {
            webViewInflated = true
            // The mutable wrapper lets later onCreateView calls swap the WebView's base context.
            webView =
                inflater.cloneInContext(MutableContextWrapper(inflater.context)).inflate(
                    R.layout.layout_webapp_webview, container, false
                ) as WebappWebview
        }
        // The retained WebView works in the current activity, not the one it was first made in.
        (webView.context as MutableContextWrapper).baseContext = inflater.context

        // Index 0 places the WebView beneath the layout's other children.
        root.addView(webView, 0)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback stops the detached WebView from calling into a dead view. Removing
        // it lets the next onCreateView attach it to a new parent.
        webView.webappCallback = null
        (view as ViewGroup).removeView(webView)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Visibility can change while no view exists, and viewLifecycleOwner would throw then.
        if (!isAdded || view == null) {
            return
        }

        if (!menuVisible) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(100)
            val msg = JsonConfig.json.encodeToString(
                WebappWebview.NavigateMessage("blank", null)
            )
            Timber.d(
                "Webapp host API event, " +
                        "type: embeddedNavigate, data: ${
                            if (msg.length > 180) msg.substring(
                                0, 180
                            ) else msg
                        }"
            )
            webView.evaluateJavascript(
                "window.postMessage({type: 'embeddedNavigate', data: ${msg}}, '*')",
                null
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView.webappCallback = webappCallback

        // The view lifecycle scope cancels the wait for the backend if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activityViewModels<AppStateViewModel>().value.backendDeferred
                .await()
                .let {
                    webView.loadEmbeddedLandingPage(
                        it, viewLifecycleOwner
                    )
                }
        }
    }

}
