/*
 * Declares the two-way contract for the impulse main screen: the presenter takes lifecycle calls,
 * clicks and activity results, and drives the view through the View methods, which fill toolbars
 * and feature lists, show dialogs and navigate. Three header setters (impulse info, profile
 * description, profile icon) each have a collapsed counterpart with the same argument type, so the
 * expanded and collapsed headers are updated by separate calls. The contract fixes no state and no
 * call order; implementations decide both.
 */
package renteto.randstad_candidates.features.impulse.main

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad.components.randstadtoolbar.impulse.RandstadImpulseCollapsableToolbar
import renteto.randstad.components.randstadtoolbar.impulse.RandstadImpulseToolbar
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseView

interface MainImpulseContract {

    interface View : BaseView {

        fun getExtras()

        fun resetArgs()

        fun initToolbar(profilePercent: Int, profileType: RandstadProfileTypes)

        fun navigateToImpulseLevelUpActivity()

        fun showSkeleton()

        /**
         * The bundle is nullable, so implementations must cope with a fragment shown without
         * arguments.
         */
        fun showBottomSheetDialog(notificationFragment: BaseFragment, tag: String, bundle: Bundle?)

        fun navigateToParseCvWizard()

        fun navigateToCareerGoals()

        /**
         * The percent is a plain Int with no range enforced by the contract.
         */
        fun setImpulseProgress(percent: Int)

        /**
         * The name arrives as a String, so any formatting happens before the view is
         * called.
         */
        fun setToolbarImpulseInfo(name: String)

        fun setCollapsedToolbarImpulseInfo(name: String)

        fun setProfileTypeDesc(description: String)

        fun setCollapsedProfileTypeDesc(description: String)

        fun setProfileTypeIcon(iconRes: Int)

        fun setCollapsedProfileTypeIcon(iconRes: Int)

        fun setTapBarColor()

        fun launchLevelUpAnimation(level: String)

        fun showRateMagnetFeature(featureId: Int, featureTitle: String)

        fun setLevelColor(color: Int)

        fun setBackgroundTextResource(resId: Int)

        fun showInAppRating()

        fun showImpulseVideo(videoLink: String)

        fun navigateToBrowser(url: String)

        val collapsingHeader: RandstadImpulseCollapsableToolbar

        val collapsedHeader: RandstadImpulseToolbar

        /**
         * Nullable, so callers must check for a missing activity before using it.
         */
        val currentActivity: FragmentActivity?

        fun showLoggedToolbar(visibility: Boolean)

        fun navigateToMainLoginScreen()

        /**
         * Locked and unlocked lists are set by separate calls, and their titles and bodies have
         * separate visibility toggles.
         */
        fun setUnlockedList(featureList: ArrayList<ImpulseFeatures>)

        fun setLockedList(featureList: ArrayList<ImpulseFeatures>)

        fun onStartOffsetChangedListener()

        fun showToolsList(visibility: Boolean)

        fun showUnlockedListTitle(visibility: Boolean)

        fun showUnlockedListBody(visibility: Boolean)

        fun showLockedListTitle(visibility: Boolean)

        fun showLockedListBody(visibility: Boolean)

        fun showEmpty(visibility: Boolean)

        fun navigateToImportCvWizard()

        /**
         * Unlike the other navigation methods, this one receives a ready-built Intent from the
         * caller.
         */
        fun navigateToFirmDocuments(intent: Intent)

        fun navigateToFirmDocumentsWebview()

        fun navigateToMinWizard()

    }

    interface Presenter {

        fun onCreate()

        fun onInfoButtonClicked()

        fun onSelectFeature(feature: ImpulseFeatureDetail)

        fun rateMagnetFeature(permissionId: Int, rate: Int, docId: String, searchId: String)

        fun onLoginButtonClick()

        fun setFromSplash(fromSplash: Boolean)

        /**
         * Each wizard or firm-documents flow reports back through its own Boolean callback.
         */
        fun onResultWizardMin(result: Boolean)

        fun onResultWizardImportCv(result: Boolean)

        fun onResultFirmDocuments(result: Boolean)

        fun onWizardResultOk(result: String)

        fun onResume()

        fun getUserPoints(): Int

        /**
         * The Intent is nullable, so callers must handle a null result instead of always starting
         * an activity.
         */
        fun onLevelUpClick(activity: FragmentActivity): Intent?

        fun onVideoLinkClick()

    }

}
