/*
 * Runs the Impulse home screen. On creation it styles the view, reads extras, may check signed
 * documents, and fills the toolbar from the stored points and level. On each resume it classifies
 * the candidate, then either loads the features or shows the empty state, and sets the name and
 * avatar. The interactor replies through onGetFeaturesSuccess, which stores the response, updates
 * the stored level and points, fills the locked and unlocked lists and then handles pending magnet
 * ratings. Signing runs onResultFirmDocuments, then getAppConfiguration, then either the signature
 * holder URL or the documents webview. featuresList must be loaded before getUserPoints,
 * onLevelUpClick or feature selection.
 */
package renteto.randstad_candidates.features.impulse.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad.components.enums.ImpulseFeatureTypes
import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.commons.FirmDocumentsActivity
import renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail.DisabledFeatureFragment
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureFragment
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureFragment
import renteto.randstad_candidates.features.impulse.levelup.ImpulseLevelUpActivity
import renteto.randstad_candidates.interactor.impulse.ImpulseInteractor
import renteto.randstad_candidates.interactor.impulse.ImpulseInteractorContract.OnGetImpulseFeatures
import renteto.randstad_candidates.interactor.impulse.ImpulseInteractorContract.OnGetRatedImpulseFeatures
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetDocumentsSignedListener
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderContract.OnGetSignatureHolderUrl
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderInteractor
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.VersionDto
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetAppConfigurationFinishedServiceListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.CandidateTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.RatingManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Implements the interactor, remote and dialog listener interfaces, so it passes itself as the
 * callback to each of them; all results come back through the override methods below.
 */
class MainImpulsePresenter @Inject constructor() : MainImpulseContract.Presenter, OnGetImpulseFeatures, OnRandstadDialogListener,
        OnGetRatedImpulseFeatures, OnGetDocumentsSignedListener, OnGetSignatureHolderUrl,
        OnCommonsGetAppConfigurationFinishedServiceListener {

    @Inject
    internal lateinit var preferencesManager: PreferencesManager

    @Inject
    internal lateinit var ratingManager: RatingManager

    @Inject
    internal lateinit var impulseInteractor: ImpulseInteractor

    @Inject
    lateinit var stringManager: StringManager

    @Inject
    internal lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    internal lateinit var myProfileInteractor: MyProfileInteractor

    @Inject
    internal lateinit var randstadConfigManager: RandstadConfigManager

    @Inject
    internal lateinit var profileSignatureInteractor: ProfileSignatureHolderInteractor

    @Inject
    lateinit var commonsRemote: CommonsRemoteImpl

    /**
     * Stays null until the first onResume calls getCandidateType, and is recomputed on every
     * resume; while it is null, getImpulseList and onSelectFeature do nothing.
     */
    private var candidateType: CandidateTypes? = null
    /**
     * Assigned only in setFeaturesList; reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var featuresList: ImpulseResponseDto
    /**
     * Read only by getDocumentsSignedIfNecessary during onCreate, so setFromSplash has an effect
     * only if it is called before that step.
     */
    private var isFromSplash = false

    @Inject
    lateinit var view: MainImpulseContract.View

    /**
     * getDocumentsSignedIfNecessary reads isFromSplash, so that flag must already be set when this
     * runs, for example by the view while it reads its extras.
     */
    override fun onCreate() {
        setUiComponents()
        view.getExtras()
        view.resetArgs()
        getDocumentsSignedIfNecessary()

        // Uses the stored points and level, so the toolbar shows the last known values before the
        // network reply; an unrecognised or empty level name makes getProfileTypeByName return
        // null, and the toolbar falls back to BRONZE.
        view.initToolbar(preferencesManager.preferencesManagerUserPoints, RandstadProfileTypes.getProfileTypeByName(preferencesManager.preferencesManagerUserLevel)
                ?: RandstadProfileTypes.BRONZE)
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/home"))
    }

    /**
     * Runs every time the screen comes back, so the features are fetched again and the candidate
     * type is recomputed each time; the spinner is hidden here only for logged-out users, who
     * trigger no request.
     */
    override fun onResume() {
        hideSpinnerIfNecessary()
        getCandidateInfo()
        view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/home"))
    }

    override fun setFromSplash(fromSplash: Boolean) {
        this.isFromSplash = fromSplash
    }

    override fun onSelectFeature(feature: ImpulseFeatureDetail) {
        view.sendAnalyticsEvent(AnalyticsEvent(
                "/area-privada/candidatos/perfil/impulsa/home", "impulsa_item", feature.name,
                candidateInfoManager.candidateImpulseLevel))

        // The SOL certificate check does not depend on candidateType, so an active or in-progress
        // certificate opens the sheet for any candidate type; otherwise a logged-in candidate
        // without the minimum wizard goes to that wizard, and a logged-out one gets only the
        // analytics event.
        if (candidateType == CandidateTypes.LOGGED_AND_COMPLETED
                || SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()) {
            openBottomSheet(feature)
        } else if (candidateType == CandidateTypes.LOGGED) {
            view.navigateToMinWizard()
        }
    }

    override fun onVideoLinkClick() {
        // When the config manager has no video id, the tap does nothing.
        randstadConfigManager.getImpulseVideoId()?.let { view.showImpulseVideo(it) }
    }

    override fun onLoginButtonClick() {
        view.navigateToMainLoginScreen()
    }

    override fun onResultWizardMin(result: Boolean) {
        // Only a false result continues to the CV step; a true result leaves the screen as it is.
        if (!result) {
            processCandidateCvLogic()
        }
    }

    override fun onResultWizardImportCv(result: Boolean) {
        if (!result) {
            view.navigateToParseCvWizard()
        }
    }

    override fun onResultFirmDocuments(result: Boolean) {
        // The progress dialog is hidden first in every case; a false result then starts the
        // pending-sign flow, which shows it again.
        view.showProgressDialog(false)
        if (!result) {
            navigateToPendingSign()
        }
    }

    override fun rateMagnetFeature(magnetId: Int, ratingNumber: Int, comment: String,
                                   featureTitle: String) {
        // The rating reaches the interactor for every value; a negative number, such as -1, skips
        // the analytics and the thanks dialog.
        impulseInteractor.rateMagnetFeature(magnetId, ratingNumber, comment)
        if (ratingNumber >= 0) {
            sendRatingAnalytics(ratingNumber, comment, featureTitle)
            showMagnetRatingThanksDialog()
        }
    }

    override fun onWizardResultOk(featureId: String) {
        // The !! throws NullPointerException when MagnetFeature.getFromId does not know the id;
        // the feature saved here is picked up by processPendingRating after the next features
        // load.
        ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.getFromId(featureId)!!, true)
    }

    override fun onGetFeaturesSuccess(features: ImpulseResponseDto) {
        // setFeaturesList compares the new level against
        // candidateInfoManager.candidateImpulseLevel before overwriting it, so level-up detection
        // depends on the value stored at this point.
        candidateInfoManager.setCandidateProfileInfo(features.points, features.level, true)
        setProfileInfo(features)
        setFeaturesList(features)
    }

    override fun onGetFeaturesError(errorMessage: String, errorCode: Int) {
        showGenericErrorDialog(errorMessage)
    }

    /**
     * A feature that is not rated asks the user for a rating; an already rated
     * AUTOCOMPLETE_PROFILE feature opens the in-app rating instead; any other rated feature causes
     * nothing.
     */
    override fun onGetRatedFeaturesSuccess(feature: ImpulseFeatureInfoDto) {
        if (!feature.isRated) {
            view.showRateMagnetFeature(feature.id.toInt(), feature.name)
        } else if (feature.id.toInt() == MagnetFeature.AUTOCOMPLETE_PROFILE.id) {
            view.showInAppRating()
        }
    }

    /**
     * Throws if features have not been loaded yet.
     */
    override fun getUserPoints(): Int = featuresList.points

    override fun onLevelUpClick(activity: FragmentActivity): Intent {
        view.sendAnalyticsEvent(GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/impulsa/home",
                GA4Parameters("impulsa", "subir_nivel")
        ))
        // The level-up screen receives the current points under the "points" extra.
        val upLevelActivity = Intent(activity, ImpulseLevelUpActivity::class.java)
        upLevelActivity.putExtra("points", featuresList.points)
        return upLevelActivity
    }

    private fun sendRatingAnalytics(rating: Int, comment: String, magnetTitle: String) {
        // For a title "x" this sends a score event with the path ending in "/valoracion/x" and the
        // action "puntuacion_x"; the comment event is added only when the comment is non-empty.
        val analyticsPath = "/area-privada/candidatos/perfil/impulsa/valoracion/$magnetTitle"
        view.sendAnalyticsEvent(AnalyticsEvent(analyticsPath, "impulsa_evaluacion", "puntuacion_$magnetTitle", rating.toString()))
        if (!TextUtils.isEmpty(comment)) {
            view.sendAnalyticsEvent(AnalyticsEvent(analyticsPath, "impulsa_evaluacion", "comentario_$magnetTitle", if (TextUtils.isEmpty(comment)) null else comment))
        }
    }

    override fun onGetDocumentsSignedSuccess(documentsSignedDto: DocumentsSignedDto) {
        // Opens the firm documents screen only when the minimum wizard is complete and the
        // response's documentsSigned flag is true.
        if (checkCandidateWithDocumentPendingSign(documentsSignedDto.documentsSigned)) {
            navigateToFirmDocuments()
        }
    }

    /**
     * Errors are ignored, and the screen goes on without the documents step.
     */
    override fun onGetDocumentsSignedError(errorMessage: String?, errorCode: Int) {
    }

    override fun OnGetSignatureHolderUrlSuccess(signatureHolder: SignatureHolderResponseDto) {
        view.showProgressDialog(false)
        // The !! throws if the response has no URL; the progress dialog is hidden before that
        // point.
        view.navigateToBrowser(signatureHolder.url!!)
    }

    override fun OnGetSignatureHolderUrlError() {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onCommonsGetAppConfigurationServiceSuccess(versionDto: VersionDto) {
        // The config is stored before isNewSignature is read, so the check sees the new flag. In
        // the new-signature branch the progress dialog stays visible until the signature holder
        // callback hides it.
        randstadConfigManager.updateRandstadConfigManager(versionDto, true)
        randstadConfigManager.setIsNewSignatureActive(versionDto.newSignatureActive, true)
        if (randstadConfigManager.isNewSignature) {
            profileSignatureInteractor.getSignatureHolderUrl(this)
        } else {
            view.showProgressDialog(false)
            view.navigateToFirmDocumentsWebview()
        }
    }

    override fun onCommonsGetAppConfigurationServiceError(errorMessage: String, errorCode: Int) {
        // Ends the pending-sign flow: it hides the progress dialog shown by navigateToPendingSign
        // and shows the generic error.
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Among the dialogs built in this class, only the job-type dialog's accept button sets
        // NAVIGATE; the other buttons use NO_ACTION and just close.
        if (type == DialogActionType.NAVIGATE) {
            view.navigateToCareerGoals()
        }
    }

    private fun checkCandidateWithDocumentPendingSign(isDocumentSigned: Boolean): Boolean {
        // True only when both hold; if the minimum wizard is incomplete, the flag from the server
        // is ignored.
        return candidateInfoManager.candidateWizMinComplete &&
                isDocumentSigned
    }

    private fun navigateToFirmDocuments() {
        view.navigateToFirmDocuments(Intent(view.currentActivity, FirmDocumentsActivity::class.java))
    }

    private fun processCandidateCvLogic() {
        // With zero CVs the candidate goes to the import wizard; with one or more, straight to the
        // parse wizard.
        if (candidateInfoManager.candidateCvCount == 0) {
            view.navigateToImportCvWizard()
        } else {
            view.navigateToParseCvWizard()
        }
    }

    private fun openBottomSheet(impulseFeatureDetail: ImpulseFeatureDetail) {
        // The detail fragments read the feature under these keys, and the level-up flag is always
        // false from this screen.
        val bundle = Bundle()
        bundle.putParcelable("IMPULSE_DETAIL_TOOL_FRAGMENT", impulseFeatureDetail)
        bundle.putBoolean("DETAIL_TOOL_FRAGMENT_FROM_LEVEL_UP", false)

        // Sent before the branch, so it fires even when the job-type dialog is shown instead of a
        // sheet; it reads featuresList, which must be loaded.
        sendSelectContentFeatureAnalytics(impulseFeatureDetail.name)

        // Branch order matters. Locked and enabled gives the locked sheet; locked but disabled
        // gives the disabled sheet. Only unlocked features reach the job-type check, so a locked
        // job-type tool shows its sheet and never the dialog.
        when {
            impulseFeatureDetail.isLocked
                    && impulseFeatureDetail.isEnabled -> view.showBottomSheetDialog(LockedFeatureFragment(), "IMPULSE_LOCKED_FEATURE_FRAGMENT", bundle)
            impulseFeatureDetail.isLocked -> view.showBottomSheetDialog(DisabledFeatureFragment(), "IMPULSE_DISABLED_FEATURE_FRAGMENT", bundle)
            cantAccesToThisTool(impulseFeatureDetail) -> showJobtypeNeededDialog(getAlertBodyMessage(impulseFeatureDetail))
            else -> view.showBottomSheetDialog(UnlockedFeatureFragment(), "IMPULSE_UNLOCKED_FEATURE_FRAGMENT", bundle)
        }
    }

    private fun sendSelectContentFeatureAnalytics(feature: String?) {
        view.sendAnalyticsEvent(GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/impulsa/home",
                GA4Parameters("impulsa_item", feature, featuresList.level)
        ))
    }

    /**
     * Only called after cantAccesToThisTool returned true, which covers the same five ids, so the
     * empty-message fallback is not reached from openBottomSheet.
     */
    private fun getAlertBodyMessage(impulseFeatureDetail: ImpulseFeatureDetail): Int {
        return when (impulseFeatureDetail.id) {
            ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING.id -> R.string.impulse_jobtype_needed_quick_body
            ImpulseFeatureTypes.IMPULSE_GENERATE_ALERT.id -> R.string.impulse_jobtype_needed_alert_body
            ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR.id -> R.string.impulse_jobtype_needed_salary_body
            ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK.id,
            ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK_REPORT.id -> R.string.impulse_jobtype_needed_reference_check_body
            else -> R.string.impulse_empty_message
        }
    }

    /**
     * Five job-type tools are blocked until the candidate has an ADN job type; every other feature
     * id returns false whatever the job type.
     */
    private fun cantAccesToThisTool(impulseFeatureDetail: ImpulseFeatureDetail): Boolean {
        return (impulseFeatureDetail.id == ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING.id
                || impulseFeatureDetail.id == ImpulseFeatureTypes.IMPULSE_GENERATE_ALERT.id
                || impulseFeatureDetail.id == ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR.id
                || impulseFeatureDetail.id == ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK_REPORT.id
                || impulseFeatureDetail.id == ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK.id)
                && !candidateInfoManager.candidateHasAdnJobType
    }

    private fun getDocumentsSignedIfNecessary() {
        // The signed-documents request is made only when the screen was opened from the splash and
        // the candidate is a worker, so it runs at most once per creation.
        if (isFromSplash && preferencesManager.preferenceManagerCandidateIsWorker) {
            myProfileInteractor.getDocumentsSigned(this)
        }
    }

    private fun navigateToPendingSign() {
        // The progress dialog stays visible through the config request; each of the configuration
        // and signature holder callbacks hides it.
        view.showProgressDialog(true)
        commonsRemote.getAppConfiguration(this)
    }

    private fun setUiComponents() {
        view.setStatusBarColor(R.color.randstadNavy)
        view.setTapBarColor()
        view.onStartOffsetChangedListener()
    }

    private fun getCandidateInfo() {
        // getCandidateType must run first, because getImpulseList branches on the candidateType it
        // sets.
        getCandidateType()
        getImpulseList()
        setCandidateName()
        if (preferencesManager.preferenceManagerCandidateHasImage) {
            getCandidateProfileImage()
        }
    }

    private fun hideSpinnerIfNecessary() {
        if (!RandstadApplication.logged) view.showProgressDialog(false)
    }

    private fun getCandidateType() {
        // Example: logged in with the minimum wizard complete gives LOGGED_AND_COMPLETED; logged
        // in without it gives LOGGED; logged out gives NOT_LOGGED whatever the wizard state.
        candidateType = if (RandstadApplication.logged && candidateInfoManager.candidateWizMinComplete)
            CandidateTypes.LOGGED_AND_COMPLETED
        else if (RandstadApplication.logged)
            CandidateTypes.LOGGED
        else CandidateTypes.NOT_LOGGED
    }

    private fun setCandidateName() {
        // When the name is empty, neither toolbar title is touched and both keep their earlier
        // text; otherwise the name and first surname are joined with a space and capitalised.
        if (!TextUtils.isEmpty(preferencesManager.preferenceManagerCandidateName)) {
            view.setToolbarImpulseInfo(UtilsString.capitalizeFirstLettersInString("${preferencesManager.preferenceManagerCandidateName} ${preferencesManager.preferenceFirstCandidateSurname}"))
            view.setCollapsedToolbarImpulseInfo(UtilsString.capitalizeFirstLettersInString("${preferencesManager.preferenceManagerCandidateName} ${preferencesManager.preferenceFirstCandidateSurname}"))
        }
    }

    private fun getCandidateProfileImage() {
        // The image is fetched with the session access token in an Authorization header, added
        // through Glide's LazyHeaders, so both headers load the image as the logged-in candidate.
        val imageURL = ApiClient.host("https://apis.example/talent/myprofile/${RandstadApplication.candidateId}/image")
        val glideUrl = GlideUrl(imageURL, LazyHeaders.Builder()
                .addHeader("Authorization", RandstadApplication.accessToken).build())
        setProfileAvatar(glideUrl)
    }

    private fun setProfileAvatar(avatar: GlideUrl) {
        // The same GlideUrl goes to both the expanded and the collapsed header so the two avatars
        // match.
        view.collapsingHeader.setImage(avatar)
        view.collapsedHeader.setImage(avatar)
    }

    private fun processPendingRating() {
        // Handles one pending feature per load, whichever id the rating manager returns.
        if (!ratingManager.magnetFeaturesPendingRatingList.isNullOrEmpty()) {
            processRatingsDialog(ratingManager.getMagnetFeaturePendingRatingId())
        }
    }

    private fun processRatingsDialog(featureId: Int) {
        // Features that trigger the app rating are handled locally the first time
        if ((featureId == MagnetFeature.AUTOCOMPLETE_PROFILE.id || featureId == MagnetFeature.QUICK_LEARNING.id)
                && !appRatedThroughFeature(featureId)) {
            // The feature is recorded and removed from the pending list, so this branch runs only
            // once per feature. QUICK_LEARNING is cleared with no prompt, and only
            // AUTOCOMPLETE_PROFILE opens the in-app rating.
            ratingManager.saveAppRatedThroughFeatureList(featureId, true)
            ratingManager.removePendingFeature(featureId)

            if (featureId == MagnetFeature.AUTOCOMPLETE_PROFILE.id) {
                view.showInAppRating()
            }
        } else {
            // Other features, or these two once recorded, are checked with the server; the reply
            // arrives in onGetRatedFeaturesSuccess.
            impulseInteractor.getRatedImpulseFeatures(this, featureId)
        }
    }

    private fun appRatedThroughFeature(featureId: Int): Boolean {
        return ratingManager.getAppRatedThroughFeatureList().contains(featureId)
    }

    private fun getImpulseList() {
        // A null candidateType, before getCandidateType has run, falls through and leaves the
        // screen unchanged.
        when (candidateType) {
            CandidateTypes.LOGGED_AND_COMPLETED, CandidateTypes.LOGGED -> getImpulseFeatures()
            CandidateTypes.NOT_LOGGED -> showImpulseEmpty()
            else -> {
            }
        }
    }

    private fun getImpulseFeatures() {
        // The skeleton stays until setFeaturesList or showGenericErrorDialog hides it.
        view.showSkeleton()
        setElementsVisibility()
        impulseInteractor.getImpulseFeatures(this)
    }

    private fun showImpulseEmpty() {
        view.showEmpty(true)
        view.showLoggedToolbar(false)
        view.showToolsList(false)
    }

    private fun setProfileInfo(featuresList: ImpulseResponseDto) {
        // If the level name is unknown, the points and level are still stored and the progress bar
        // is set, but profileLevel and the level visuals keep their previous values.
        val profileType = RandstadProfileTypes.getProfileTypeByName(featuresList.level)
        profileType?.let { MainImpulseFragment.profileLevel = it }
        MainImpulseFragment.points = featuresList.points
        preferencesManager.setPreferencesManagerUserPoints(featuresList.points)
        preferencesManager.setPreferencesManagerUserLevel(featuresList.level)
        view.setImpulseProgress(featuresList.points)
        profileType?.description?.let { setDescription(it) }
        profileType?.icon?.let { setIcon(it) }
        profileType?.color?.let { view.setLevelColor(it) }
        profileType?.backgroundRsc?.let { view.setBackgroundTextResource(it) }
    }

    private fun setDescription(description: String) {
        view.setProfileTypeDesc(description)
        view.setCollapsedProfileTypeDesc(description)
    }

    private fun setIcon(iconResource: Int) {
        view.setProfileTypeIcon(iconResource)
        view.setCollapsedProfileTypeIcon(iconResource)
    }

    private fun setFeaturesList(featuresList: ImpulseResponseDto) {
        // Stored first, because getUserPoints and the analytics read it; the level-up check must
        // run before setCandidateImpulseLevel, further down, overwrites the stored level.
        this.featuresList = featuresList
        if (checkCandidateLevelUp(featuresList)) {
            view.launchLevelUpAnimation(featuresList.level)
        }
        setUnlockedFeatures(featuresList)
        setLockedFeatures(featuresList)
        // The fragment's combined list puts locked features first, followed by unlocked ones; ids
        // unknown to ImpulseFeatureTypes are left out of every list.
        val features = createImpulseFeatureList(featuresList.lockedFeatures, true)
        features.addAll(createImpulseFeatureList(featuresList.unlockedFeatures, false))
        MainImpulseFragment.features = features
        setElementsVisibility()
        view.hideSkeleton()
        candidateInfoManager.setCandidateImpulseLevel(featuresList.level, true)
        // Runs last, so any rating dialog appears after the lists are shown.
        processPendingRating()
    }

    private fun checkCandidateLevelUp(featuresList: ImpulseResponseDto): Boolean {
        // Example: stored BRONZE and received SILVER gives true; an empty stored level, as before
        // the first load, gives false, so the first load never plays the animation.
        return featuresList.level != candidateInfoManager.candidateImpulseLevel && candidateInfoManager.candidateImpulseLevel.isNotEmpty()
    }

    private fun setUnlockedFeatures(featuresList: ImpulseResponseDto) {
        val unlockedFeatures = createImpulseFeatureList(featuresList.unlockedFeatures, false)
        // An empty list hides both the section title and its body, instead of showing an empty
        // section.
        if (unlockedFeatures.isEmpty()) {
            showUnlockedList(false)
        } else {
            view.setUnlockedList(createImpulseFeatureList(featuresList.unlockedFeatures, false))
            showUnlockedList(true)
        }
    }

    private fun setLockedFeatures(featuresList: ImpulseResponseDto) {
        val lockedFeatures = createImpulseFeatureList(featuresList.lockedFeatures, true)
        if (lockedFeatures.isEmpty()) {
            showLockedList(false)
        } else {
            view.setLockedList(createImpulseFeatureList(featuresList.lockedFeatures, true))
            showLockedList(true)
        }
    }

    private fun setElementsVisibility() {
        view.showEmpty(false)
        view.showLoggedToolbar(true)
        view.showToolsList(true)
    }

    private fun showUnlockedList(show: Boolean) {
        view.showUnlockedListTitle(show)
        view.showUnlockedListBody(show)
    }

    private fun showLockedList(show: Boolean) {
        view.showLockedListTitle(show)
        view.showLockedListBody(show)
    }

    /**
     * The featuresLocked flag is copied into every detail and wrapper. A feature whose id
     * getFeatureTypeById cannot map is dropped, so the result can be shorter than the input.
     */
    private fun createImpulseFeatureList(featuresList: ArrayList<ImpulseFeatureInfoDto>,
                                         featuresLocked: Boolean): ArrayList<ImpulseFeatures> {
        val list = ArrayList<ImpulseFeatures>()
        for (feature in featuresList) {
            val featureDetail = ImpulseFeatureDetail(feature.id, feature.name, feature.description, feature.video, feature.pointsToUnlock, feature.isRated, feature.isEnabled)
            featureDetail.isLocked = featuresLocked

            ImpulseFeatureTypes.getFeatureTypeById(feature.id)?.let {
                list.add(ImpulseFeatures(it, featureDetail, featuresLocked))
            }
        }

        return list
    }

    /**
     * The accept button sends NAVIGATE to onRandstadActionDialogListener, which opens career
     * goals; cancel does nothing.
     */
    private fun showJobtypeNeededDialog(messageResource: Int) {
        view.hideSkeleton()
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.INFO
            titleResourceId = R.string.impulse_jobtype_needed_title
            messageResourceId = messageResource
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
            cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
            accept = DialogActionType.NAVIGATE
            cancel = DialogActionType.NO_ACTION
        })
    }

    /**
     * Hides the skeleton so a failed load does not leave the screen loading, and shows the
     * server's message as text.
     */
    private fun showGenericErrorDialog(errorMessage: String) {
        view.hideSkeleton()
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.profile_skills_alert_error_dialog_title
            messageText = errorMessage
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
            accept = DialogActionType.NO_ACTION
        })
    }

    /**
     * Shown only after a rating of zero or more; it has a single accept button, and both actions
     * do nothing.
     */
    private fun showMagnetRatingThanksDialog() {
        view.hideSkeleton()
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.rate_feature_thanks_title
            messageResourceId = R.string.rate_feature_thanks_message
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.understood_button
            accept = DialogActionType.NO_ACTION
            cancel = DialogActionType.NO_ACTION
        })
    }

    /**
     * Sends the information analytics event, then opens the level-up activity; unlike
     * onLevelUpClick, it does not read featuresList.
     */
    override fun onInfoButtonClicked() {
        view.sendAnalyticsEvent(GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/impulsa/home",
                GA4Parameters("impulsa", "informacion")
        ))
        view.navigateToImpulseLevelUpActivity()
    }

}
