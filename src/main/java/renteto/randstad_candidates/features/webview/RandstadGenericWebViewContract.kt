/*
 * Declares the two-way contract between the host activity and its presenter. The presenter drives
 * onCreate and pulls the intent extras through getExtras, which feeds the setters. It then tells
 * the view to load the fragment or go back.
 */
package renteto.randstad_candidates.features.webview

import renteto.randstad_candidates.features.base.BaseView

interface RandstadGenericWebViewContract {

    interface View : BaseView {
        fun onBack()
        fun getExtras()
        fun setRotationEnabled()
        fun loadRandstadGenericWebViewFragment(url: String, extraUrl: String, title: String, titleExtra: String, browserButtonEnabled: Boolean)
    }

    interface Presenter {
        fun onCreate()
        fun setUrl(url: String)
        fun setTitle(title: String)
        fun setRotationEnabled( rotationEnabled: Boolean)
        fun setBrowserButtonEnabled(isBrowserButtonEnabled: Boolean)
    }
}
