/*
 * Holds the feature detail and drives the unlocked-feature view. onStart asks the view for extras,
 * which must call setFeatureDetail before onResume, the clicks or onWizardFeatureResult read the
 * lateinit feature. The feature id is mapped to a feature type both for the icon and for the
 * wizard intent. A wizard result leads to the parse-CV wizard for the autocomplete-profile
 * feature, and to the host otherwise.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail

import android.content.Intent
import javax.inject.Inject

import renteto.randstad.components.enums.ImpulseFeatureTypes
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.routers.ImpulseRouting

class UnlockedFeaturePresenter @Inject constructor() : UnlockedFeatureContract.Presenter {
    @Inject
    lateinit var view: UnlockedFeatureContract.View
    /**
     * Set only by setFeatureDetail; reading it earlier throws.
     */
    private lateinit var feature: ImpulseFeatureDetail

    override fun onStart() {
        view.getExtras()
    }

    override fun onResume() {
        setFeatureInfo()
    }

    override fun setFeatureDetail(feature: ImpulseFeatureDetail?) {
        // A null argument is ignored, so the previous detail stays.
        feature?.let { this.feature = it }
    }

    override fun onShowVideoClick() {
        // With no video id, the click does nothing.
        feature.video?.let {
            val intent = Intent(RandstadApplication.context, YoutubeVideoActivity::class.java).apply {
                putExtra("YOU_TUBE_VIDEO_ID", it)
            }
            view.navigateToYouTubeAct(intent)
        }
    }

    override fun onFeatureNavigationClick() {
        // The analytics type is set even when the id maps to no type and nothing is launched.
        processAnalytics()
        ImpulseFeatureTypes.getFeatureTypeById(feature.id)?.let {
            view.navigateToWizardFeature(ImpulseRouting.navigateToWizard(it.id))
        }
    }

    private fun processAnalytics() {
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPULSE_FEATURE_PARSE_CV)
    }

    override fun onWizardFeatureResult() {
        // The match is textual, since the enum id is converted to a String first.
        if (feature.id == MagnetFeature.AUTOCOMPLETE_PROFILE.id.toString()) {
            view.navigateToParseCvWizard()
        } else {
            view.onWizardResultOk(feature.id)
        }
    }

    private fun setFeatureInfo() {
        // For an unknown id, the icon keeps whatever the layout shows.
        ImpulseFeatureTypes.getFeatureTypeById(feature.id)?.let {
            view.setFeatureIcon(it.iconResourceId)
        }
        view.setFeatureTitle(feature.name)
        feature.description?.let {
            view.setFeatureDesc(it)
        }
        view.setVideoCardLayoutVisible(feature.video != null)
    }
}
