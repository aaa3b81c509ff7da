/*
 * Holds the feature for the locked feature screen and turns it into view calls. onStart asks the
 * view for its arguments, which come back through setFeatureDetail. onResume then pushes the
 * feature's details to the view, so the feature must be set before the first resume.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail

import android.content.Intent
import javax.inject.Inject

import renteto.randstad.components.enums.ImpulseFeatureTypes
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity

class LockedFeaturePresenter @Inject constructor() : LockedFeatureContract.Presenter {

    @Inject
    lateinit var view: LockedFeatureContract.View

    private lateinit var feature: ImpulseFeatureDetail

    override fun onStart() {
        view.getExtras()
    }

    override fun onResume() {
        setFeatureInfo()
    }

    override fun setFeatureDetail(feature: ImpulseFeatureDetail?) {
        // A null feature is ignored and any earlier feature is kept.
        feature?.let { this.feature = it }
    }

    override fun onShowVideoClick() {
        // Inside run, this is the non-null video value sent as the extra, and no navigation
        // happens when video is null.
        feature.video?.run {
            val toYoutubeIntent = Intent(RandstadApplication.context, YoutubeVideoActivity::class.java)
            toYoutubeIntent.putExtra("YOU_TUBE_VIDEO_ID", this)
            view.navigateToYouTubeAct(toYoutubeIntent)
        }
    }

    private fun setFeatureInfo() {
        // The icon is set only when the id matches a known type. A null description or points
        // value leaves that view unchanged.
        ImpulseFeatureTypes.getFeatureTypeById(feature.id)?.let {
            view.setFeatureIcon(it.iconResourceId)
        }
        view.setFeatureTitle(feature.name)
        feature.description?.let { view.setFeatureDesc(it) }
        feature.pointsToUnlock?.let { view.setFeatureRemainingPoints(it.toInt()) }
        view.setVideoCardLayoutVisible(feature.video != null)
    }

}
