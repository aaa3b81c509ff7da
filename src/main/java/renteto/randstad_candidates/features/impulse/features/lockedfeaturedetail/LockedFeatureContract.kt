/*
 * Defines the view and presenter pair for the locked feature detail screen. The presenter drives
 * the screen through the View setters, and the view reports lifecycle events and clicks back
 * through Presenter.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail

import android.content.Intent

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView

interface LockedFeatureContract {

    interface View : BaseView {

        /**
         * The shown implementation reads the screen arguments and passes the feature on to
         * Presenter.setFeatureDetail.
         */
        fun getExtras()

        fun setFeatureIcon(iconRes: Int)

        fun setFeatureTitle(name: String)

        fun setFeatureDesc(description: String)

        fun setVideoCardLayoutVisible(isVisible: Boolean)

        fun navigateToYouTubeAct(intent: Intent)

        fun setFeatureRemainingPoints(remainingPoints: Int)
    }

    interface Presenter {

        fun onStart()

        fun onResume()

        fun setFeatureDetail(feature: ImpulseFeatureDetail?)

        fun onShowVideoClick()
    }

    interface OnImpulseFragmentActionComns : BaseFragmentComns
}
