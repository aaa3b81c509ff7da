/*
 * Defines the view and presenter pair for the detail screen of a disabled impulse feature. The
 * presenter gets the feature back from the view, then pushes the icon, title and video card texts
 * and layout to it.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail

import android.content.Intent

import androidx.annotation.DrawableRes

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView

interface DisabledFeatureContract {

	interface View : BaseView {

		/**
		 * The fragment reads its arguments here and passes any feature it finds to
		 * Presenter.setFeatureDetail.
		 */
		fun getExtras()

		fun setFeatureIcon(@DrawableRes iconResourceId: Int)

		fun setFeatureTitle(name: String)

		fun setFeatureDesc(description: String)

		fun setVideoCardTitle(title: String)

		fun setVideoCardLayoutVisible(visible: Boolean)

		fun setVideoCardTitleGravity()

		fun setVideoCardDescGravity()

		fun navigateToYouTubeAct(intent: Intent)

	}

	interface Presenter {

		fun onStart()

		fun onResume()

		fun onShowVideoClick()

		fun setFeatureDetail(feature: ImpulseFeatureDetail?)

	}

	interface OnImpulseFragmentActionComns : BaseFragmentComns

}
