/*
 * Defines the contracts for the screen that shows an unlocked impulse feature. The presenter asks
 * the view for its extras and pushes the icon, title, description and video-card visibility back
 * to it. It also turns clicks and wizard results into view calls, and the view passes some of
 * those calls on to its host.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail

import android.content.Intent

import androidx.annotation.DrawableRes

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView

interface UnlockedFeatureContract {
    interface View : BaseView {
        fun setFeatureIcon(@DrawableRes iconResourceId: Int)
        fun setFeatureTitle(name: String)
        fun setFeatureDesc(description: String)
        fun setVideoCardLayoutVisible(isVisible: Boolean)
        /**
         * Returns nothing: the view passes the parsed detail back through
         * Presenter.setFeatureDetail.
         */
        fun getExtras()
        fun navigateToYouTubeAct(intent: Intent)
        fun navigateToWizardFeature(intent: Intent)
        fun onWizardResultOk(featureId: String)
        fun navigateToParseCvWizard()
    }

    interface Presenter {
        fun onStart()
        fun onResume()
        fun setFeatureDetail(feature: ImpulseFeatureDetail?)
        fun onShowVideoClick()
        fun onFeatureNavigationClick()
        fun onWizardFeatureResult()
    }

    /**
     * Implemented by the host, and handed to the fragment through setFragmentComns.
     */
    interface OnImpulseFragmentActionComns : BaseFragmentComns {
        fun onWizardResultOk(featureId: String)
        fun navigateToParseCvWizard()
    }
}
