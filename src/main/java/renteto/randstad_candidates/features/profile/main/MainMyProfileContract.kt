/*
 * Defines the contract between the my-profile screen and its presenter. View collects what the
 * screen must do: show header, toolbar and progress data, start its listeners, and open other
 * screens or wizards. Presenter receives lifecycle calls, photo clicks and wizard results.
 * Presenter also extends the profile card and toolbar listener interfaces, so one implementation
 * can be registered for those callbacks.
 */
package renteto.randstad_candidates.features.profile.main

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.load.model.GlideUrl
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadcard.RandstadProfileCard
import renteto.randstad_candidates.ui.components.randstadprofile.RandstadProfileItemsRecyclerView
import renteto.randstad_candidates.ui.components.randstadtoolbar.profile.RandstadProfileToolbar
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

interface MainMyProfileContract {
    interface View : BaseView {
        fun navigateToSettings()
        fun showSkeleton()
        fun onStartOffsetChangedListener()
        fun onStartTapBar()
        fun startListener()
        fun getProfileList(): RandstadProfileItemsRecyclerView
        /**
         * Generic navigation takes the target class plus an optional Bundle, which may be null
         * when there are no extras.
         */
        fun navigateTo(navigateTo: Class<*>, bundle: Bundle?)
        fun navigateToMainHome()
        fun setLevelColor(scoreColor: Int)
        fun navigateToBrowser(url: String?)
        fun navigateToMainProfileCvData(bundle: Bundle)
        fun navigateToWizardPhoto(mode: WizardPhotoMode, bundle: Bundle)
        fun setHeaderProfileSrc(photoBitmap: Bitmap)
        fun setHeaderImage(img: GlideUrl)
        fun setToolbarProfileInfo(userName: String)
        fun setCollapsedToolbarProfileInfo(userName: String)
        fun setToolbarSubtitle(subtitle: String)
        fun setCollapsedToolbarSubtitle(email: String)
        fun setBackgroundTextResource(textResource: Int)
        /**
         * Progress is given together with a RandstadProfileTypes value, so the same progress
         * number can be shown for different profile types.
         */
        fun setProfileProgress(progress: Int, profileTypes: RandstadProfileTypes)
        fun navigateToMainProfilePersonalData()
        fun navigateToMainProfileContractData()
        fun navigateToImportCvWizard()
        fun navigateToParseCvWizard()
        fun navigateToWizardProfileComplete()
        /**
         * The flag defaults to false, so callers that are not on the minimum-wizard screen can
         * omit it.
         */
        fun navigateToWizardMinNoResult(onWizardMinScreen: Boolean = false)
        fun navigateToMyTest(hasAdnJobType: Boolean)
        fun navigateToMagnet()
        fun navigateToNews(tag: String, configManager: RandstadConfigManager)
        fun navigateToYouTubeAct(intent: Intent)
        fun navigateToFundationJourney(intent: Intent)
        fun navigateToMinWizard()
        fun navigateToMyPointsActivity(intent: Intent)
        fun navigateToInformPhone()
    }

    /**
     * Combining the three listener interfaces here means any Presenter must also implement every
     * card and toolbar callback they declare.
     */
    interface Presenter : RandstadProfileCard.OnRandstadProfileCardListener,
        RandstadProfileToolbar.OnRandstadProfileToolbarListener,
        RandstadProfileToolbar.OnRandstadProfileImageListener {
        fun onStart()
        fun onPhotoClick()
        fun onResultWizardMin(result: Boolean)
        /**
         * Parse-CV results carry two flags, the outcome and whether the result was empty, while
         * the other wizard results pass only one flag each.
         */
        fun onResultWizardParseCv(result: Boolean, empty: Boolean)
        fun onResultWizardImportCv(empty: Boolean)
        fun onResultWizardJobType(empty: Boolean)
        fun onResume()
        fun setCardAttrs(pos: Int, keyText: String)
    }
}
