/*
 * Keeps the chosen impulse feature and drives the disabled-feature view. onStart asks the view for
 * its arguments, setFeatureDetail stores the feature, and onResume renders it. A feature must be
 * stored before onResume or onShowVideoClick runs, because reading the unset lateinit property
 * throws.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail

import android.content.Intent

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.ImpulseFeatureTypes
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.utils.managers.StringManager

class DisabledFeaturePresenter @Inject constructor() : DisabledFeatureContract.Presenter {
	@Inject
	lateinit var view: DisabledFeatureContract.View
	private lateinit var feature: ImpulseFeatureDetail
	@Inject lateinit var stringManager: StringManager

	override fun onStart() {
		view.getExtras()
	}

	override fun onResume() {
		setFeatureInfo()
	}

	override fun setFeatureDetail(feature: ImpulseFeatureDetail?) {
		// A null argument leaves any previously stored feature in place.
		feature?.let {
			this.feature = feature
		}
	}

	override fun onShowVideoClick() {
		// When the feature has no video id, the click does nothing.
		feature.video?.let { videoId ->
			view.navigateToYouTubeAct(
				Intent(RandstadApplication.context, YoutubeVideoActivity::class.java).putExtra("YOU_TUBE_VIDEO_ID", videoId)
			)
		}
	}

	private fun setFeatureInfo() {
		val type = ImpulseFeatureTypes.getFeatureTypeById(feature.id)
		// If the id matches no known type, the icon is left as the layout set it.
		type?.let {
			view.setFeatureIcon(type.iconResourceId)
		}
		view.setFeatureTitle(feature.name)
		view.setVideoCardTitle(stringManager.getString(R.string.impulse_detail_work_in_progress_title))
		view.setVideoCardTitleGravity()
		view.setFeatureDesc(stringManager.getString(R.string.impulse_detail_work_in_progress_desc))
		view.setVideoCardDescGravity()
		// The card is filled with the work-in-progress texts and then hidden.
		view.setVideoCardLayoutVisible(false)
	}
}
