/*
 * Declares the fragment's screen operations and its presenter. The presenter doubles as the
 * toolbar listener, and its two shouldOverrideUrlLoading overloads mirror the WebViewClient's
 * Uri-based and String-based callbacks.
 */
package renteto.randstad_candidates.features.adnwebview.fragment

import android.net.Uri

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

interface AdnWebViewFragmentContract {
    interface View: BaseView {
        fun getExtras()
        fun loadWebView(urlToLoad: String)
        fun setTitle(testTitle:String)
        /**
         * Only the presenter's dialog acceptance calls this.
         */
        fun setResult()
        fun startListeners()
        fun closeWebView()
        fun navigateToFinishedTests()
    }

    interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {
        fun onStart()
        fun setExtraUrlToLoad(urlToLoad: String)
        fun setExtraTestTitle(testTitle: String)
        fun shouldOverrideUrlLoading(uri: Uri)
        fun shouldOverrideUrlLoading(url: String)
    }
}
