/*
 * Hosts the site in a WebView. onCreate turns on JavaScript and sets the page client, a progress
 * hook and a JavaScript bridge named Android. It also wires pull-to-refresh, the bottom bar and
 * two edge-swipe recognizers, then loads a link or the home page and starts AppsFlyer.
 * showProgress turns the refresh spinner on, and a page reaching 100 percent turns it off.
 * Whenever the open_permission flag in sFile is missing or true, the permission screen is started
 * for a result.
 */
package com.brilario.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import app.ui.*
import app.ui.databinding.MainActivityBinding
import com.appsflyer.AppsFlyerLib
import it.sephiroth.android.library.uigestures.UIGestureRecognizer

class MainActivity : Activity() {

    /**
     * It is public and lateinit so helper classes and tests can reach the views; reading it before
     * onCreate assigns it throws.
     */
    lateinit var binding: MainActivityBinding
    private lateinit var toastHelper: ToastHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toastHelper = ToastHelper(this)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = UrlLoadingWebViewClient(this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Only a complete load stops the spinner, so a reload keeps showing it through the
                // intermediate progress values.
                if (progress == 100) binding.swipeRefresh.isRefreshing = false
            }
        }
        webView.addJavascriptInterface(JavascriptBridge(this), "Android")
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        binding.bottomNav.inflateMenu(R.menu.bottom_nav)
        binding.bottomNav.setOnNavigationItemSelectedListener(BottomNavListener(this))
        val back = UIGestureRecognizer(true, BackGestureHandler(this))
        val forward = UIGestureRecognizer(false, ForwardGestureHandler(this))
        // Both recognizers see every touch, and returning false leaves the WebView's own scrolling
        // and tapping untouched.
        webView.setOnTouchListener { view, event ->
            back.onTouch(view, event)
            forward.onTouch(view, event)
            false
        }
        // A link_url extra, such as a notification's tap intent carries, takes the place of the
        // home page; without it R.string.home_url is loaded.
        webView.loadUrl(intent.getStringExtra("link_url") ?: getString(R.string.home_url))
        // The handler is subscribed before start, so it is already in place when start reports a
        // link.
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler(this))
        AppsFlyerLib.getInstance().start(this)
        // A missing key counts as true, so a fresh install shows the permission screen; request
        // code 1 brings its result back to onActivityResult.
        if (getSharedPreferences("sFile", MODE_PRIVATE).getBoolean("open_permission", true)) {
            startActivityForResult(Intent(this, AuthActivity::class.java), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the logger, whatever its request code.
        ActivityResultLogger.INSTANCE.onActivityResult(ActivityResult(resultCode, data))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Web history is used first; when there is none, ToastHelper decides, and the tests show
        // it warning on the first press and finishing on the second.
        if (binding.webView.canGoBack()) binding.webView.goBack() else toastHelper.onBackPressed()
    }

    class JavascriptBridge(@JvmField val activity: MainActivity) {
        /**
         * Page JavaScript calls this on a WebView background thread, so the work is posted to the
         * UI thread, where WebView calls are allowed.
         */
        @JavascriptInterface
        fun getFCMToken() = activity.runOnUiThread(FcmTokenRunnable(this))
    }

    companion object {
        /**
         * Turns the spinner on; the only place shown that turns it off is onProgressChanged
         * reaching 100.
         */
        @JvmStatic
        fun showProgress(activity: MainActivity) {
            activity.binding.swipeRefresh.isRefreshing = true
        }
    }
}
