/*
 * Runs the candidate's profile screen. On start it attaches the view listeners and sets the
 * toolbar title from stored preferences. On each resume it requests the user points and the
 * candidate base record and logs a screen view. When the base record arrives it is kept in
 * candidateBase and drives a chain: avatar, toolbar subtitle, the pending-signature check, wizard
 * and phone prompts, the menu list, and the newsletter and foundation lookups, whose callbacks
 * rebuild the list from MenuManager flags. Taps on menu items, cards, the photo and dialog buttons
 * mostly pass a gate of minimum wizard done or a certificate active or in progress.
 */
package renteto.randstad_candidates.features.profile.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataActivity
import renteto.randstad_candidates.features.profile.mypoints.MyPointsActivity
import renteto.randstad_candidates.interactor.newsletter.NewsletterInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderContract
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderInteractor
import renteto.randstad_candidates.interactor.profile.userpoints.UserPointsInteractor
import renteto.randstad_candidates.interactor.profile.userpoints.UserPointsInteractorContract
import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.hasRemainingData
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadcard.RandstadProfileCard
import renteto.randstad_candidates.ui.components.randstadprofile.adapter.ProfileItemsAdapter
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.mappers.WizardMapper
import renteto.randstad_candidates.utils.routers.ImpulseRouting

/**
 * Besides the presenter contract it implements the listener interfaces of the interactors, list
 * adapter, card and dialogs, and passes itself as the listener in each request it makes.
 */
class MainMyProfilePresenterImpl @Inject constructor() : MainMyProfileContract.Presenter, MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener,
    MyProfileInteractorContract.OnGetNewslettersListener, MyProfileInteractorContract.OnGetDocumentsSignedListener,
    MyProfileInteractorContract.OnGetFundationUrlListener, ProfileItemsAdapter.SelectProfileItemListener,
    RandstadProfileCard.OnRandstadProfileCardListener, NewsletterInteractor.OnGetNewsAccessTokenListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener, UserPointsInteractorContract.OnGetUserPointsListener,
    ProfileSignatureHolderContract.OnGetSignatureHolderUrl {

    @Inject
    internal lateinit var view: MainMyProfileContract.View

    @Inject
    internal lateinit var myProfileInteractor: MyProfileInteractor

    @Inject
    internal lateinit var newsletterInteractorImpl: NewsletterInteractorImpl

    @Inject
    internal lateinit var preferencesManager: PreferencesManager

    @Inject
    internal lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    internal lateinit var menuManager: MenuManager

    @Inject
    internal lateinit var userPointsInteractor: UserPointsInteractor

    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    internal lateinit var randstadConfigManager: RandstadConfigManager

    @Inject
    internal lateinit var commonsRemote: CommonsRemoteImpl

    @Inject
    internal lateinit var profileSignatureInteractor: ProfileSignatureHolderInteractor

    /**
     * Menu entries from the last build by ImpulseRouting; each rebuild replaces the whole list
     * rather than adding to it.
     */
    private var profileListItems: ArrayList<MyRandstadBO> = ArrayList()

    /**
     * Assigned only in onGetCandidateBaseSuccess. Helpers called from that callback read it
     * directly, while the card click handlers check isInitialized first, so a tap before the
     * record loads does nothing.
     */
    private lateinit var candidateBase: CandidateBaseDto

    /**
     * Holds the foundation journey link, from the remote callback or from CandidateInfoManager;
     * navigateToFundationJourney ignores taps while it is unset.
     */
    private lateinit var fundationUrl: String

    /**
     * Level label and point count sent as extras to MyPointsActivity; they keep these defaults
     * until setCardAttrs runs.
     */
    private var levelName = "bronce"

    private var levelProgress: Int = 0

    /**
     * Needs no network data: listeners and the name-based title are set before any response
     * arrives.
     */
    override fun onStart() {
        view.startListener()
        initUiComponents()
    }

    /**
     * Because both requests repeat on every resume, coming back from a wizard or editing screen
     * fetches the data again and reruns the whole chain in onGetCandidateBaseSuccess. Each request
     * turns the progress dialog on, and their callbacks or error dialogs turn it off.
     */
    override fun onResume() {
        getCandidatePoints()
        getCandidateBaseInfo()
        view.sendAnalyticsEvent(
            GA4ScreenViewEvent("/area-privada/candidatos/perfil")
        )
    }

    /**
     * A false result moves on to the CV step, where processCandidateCvLogic picks import or parse
     * by CV count; true does nothing.
     */
    override fun onResultWizardMin(result: Boolean) {
        if (!result) {
            processCandidateCvLogic()
        }
    }

    /**
     * A false result from the import wizard moves on to the parse wizard; true ends the flow here.
     */
    override fun onResultWizardImportCv(result: Boolean) {
        if (!result) {
            view.navigateToParseCvWizard()
        }
    }

    /**
     * parsedCv decides whether anything happens: with importedCv also true the import wizard
     * opens, with parsedCv alone the profile-complete wizard opens, and with parsedCv false
     * nothing happens whatever importedCv is.
     */
    override fun onResultWizardParseCv(parsedCv: Boolean, importedCv: Boolean) {
        if (parsedCv && importedCv) {
            view.navigateToImportCvWizard()
        } else if (parsedCv) {
            view.navigateToWizardProfileComplete()
        }
    }

    /**
     * Only a true result opens the magnet screen.
     */
    override fun onResultWizardJobType(result: Boolean) {
        if (result) {
            view.navigateToMagnet()
        }
    }

    /**
     * The DTO must be non-null. It is stored before any helper runs because each of them reads
     * candidateBase.
     */
    override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
        candidateBase = candidateBaseDto!!
        // A non-null workerStateId marks the candidate as a worker for the menu. The same test
        // gates the signed-documents and newsletter requests below.
        menuManager.setMenuData(candidateBase.workerStateId != null, userDto = null)
        getCandidateProfileImage()
        setToolbarJobTypeInfo()
        checkSignPendingDocuments()
        // checkCandidateData and checkCandidatePhone both require the minimum wizard done and no
        // active or in-progress certificate before they navigate.
        checkCandidateData()
        checkCandidatePhone()
        // First build of the menu list. The newsletter and foundation paths rebuild it when they
        // set a flag, so one load can build it up to three times.
        getMyRandstadProfileElements()
        getCandidateNewsletterProfileElement()
        getFoundationSiteJourney()
    }

    /**
     * The error dialog also hides the progress dialog, and the skeleton from getCandidateBaseInfo
     * is removed here because the list will not be built.
     */
    override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
        showErrorDialog()
        view.hideSkeleton()
    }

    /**
     * Only a true newsletters flag changes anything: MenuManager receives it and the list is
     * rebuilt to include the entry. A false flag or a null DTO leaves the menu as it is.
     */
    override fun onGetNewsletterSuccess(dto: NewslettersDto?) {
        if (dto != null) {
            dto.newsletters.let {
                if (it) {
                    menuManager.setNewsOption(dto.newsletters)
                    getMyRandstadProfileElements()
                }
            }
        }
    }

    override fun onGetNewsletterError(message: String?, code: Int) {
        showErrorDialog()
    }

    /**
     * Saves the token and reloads application data, then opens news with the uid. A null DTO is
     * ignored; a null uid still saves the token but opens nothing.
     */
    override fun getNewsAccessTokenSuccess(dto: NewsletterTokenDto?) {
        if (null != dto) {
            preferencesManager.saveNewsletterLoginToken(dto)
            RandstadApplication.reloadData()
            view.showProgressDialog(false)
            dto.uid?.let {
                view.navigateToNews(it, randstadConfigManager)
            }
        }
    }

    override fun getNewsAccessTokenError(message: String?, code: Int) {
        showErrorDialog()
    }

    /**
     * A true documentsSigned opens the pending-signature dialog, whose CONTINUE action starts the
     * signature flow; false shows nothing.
     */
    override fun onGetDocumentsSignedSuccess(documentsSignedDto: DocumentsSignedDto) {
        if (documentsSignedDto.documentsSigned) {
            showSignPendingInfoDialog()
        }
    }

    override fun onGetDocumentsSignedError(errorMessage: String?, errorCode: Int) {
        showErrorDialog()
    }

    /**
     * The URL goes to CandidateInfoManager whether or not it is empty. Only a non-empty one is
     * kept in fundationUrl, sets the foundation menu flag and rebuilds the list.
     */
    override fun onGetFundationUrlSuccess(fundationJourneyResponseDto: FundationJourneyResponseDto) {
        candidateInfoManager.setCandidateFoundationUrl(fundationJourneyResponseDto.fundationUrl, true)
        if (!fundationJourneyResponseDto.fundationUrl.isNullOrEmpty()) {
            fundationUrl = fundationJourneyResponseDto.fundationUrl
            menuManager.setFundationJourney(true)
            getMyRandstadProfileElements()
        }
    }

    /**
     * Failure is silent: no dialog and no menu change.
     */
    override fun onGetFundationUrlError() {
    }

    /**
     * The item must be non-null. Navigation runs first, then the analytics event with the item's
     * label text; a null stringResourceId is looked up as id 0.
     */
    override fun onSelectProfileItem(item: MyRandstadBO?) {
        navigateToScreen(item!!)
        sendSelectContentAnalytics(stringManager.getString(item.stringResourceId ?: 0))
    }

    /**
     * Every select_content event on this screen shares the path and the perfil_home parameter;
     * only the content value varies.
     */
    private fun sendSelectContentAnalytics(contentValue: String) {
        view.sendAnalyticsEvent(GA4AnalyticsEvent("select_content", "/area-privada/candidatos/perfil", GA4Parameters("perfil_home", contentValue)))
    }

    /**
     * Without the minimum wizard done and without an active or in-progress certificate, the
     * minimum wizard opens instead. Otherwise the points screen opens only once the base record
     * has loaded.
     */
    override fun onMyPointsButtonClick() {

        if (!candidateInfoManager.candidateWizMinComplete && !certificateActiveOrInProgress()) {
            view.navigateToWizardMinNoResult()
        } else if (::candidateBase.isInitialized) {
            sendSelectContentAnalytics("ver_puntos")
            val myPointsIntent: Intent = Intent(RandstadApplication.context, MyPointsActivity::class.java)
            // Values come from setCardAttrs, or are the defaults bronce and 0 if it has not run.
            myPointsIntent.putExtra("points", levelProgress)
            myPointsIntent.putExtra("level", levelName)
            view.navigateToMyPointsActivity(myPointsIntent)
        }
    }

    /**
     * Uses the same gate as onMyPointsButtonClick; once past it, it only logs the descubre event.
     */
    override fun onCardButtonClick() {
        if (!candidateInfoManager.candidateWizMinComplete && !certificateActiveOrInProgress()) {
            view.navigateToWizardMinNoResult()
        } else if (::candidateBase.isInitialized) {
            sendSelectContentAnalytics("descubre")
            Bundle()
        }
    }

    override fun navigateToHelp() {
        // The video id travels in the YOU_TUBE_VIDEO_ID extra, which YoutubeVideoActivity reads.
        val youtubeVideoIntent = Intent(RandstadApplication.context, YoutubeVideoActivity::class.java)
        youtubeVideoIntent.putExtra("YOU_TUBE_VIDEO_ID", "UfJJ0PKuduY")
        view.navigateToYouTubeAct(youtubeVideoIntent)
    }

    override fun navigateToSettings() {
        view.navigateToSettings()
    }

    /**
     * The image is stored in preferences, which getCandidateProfileImage checks before
     * downloading.
     */
    override fun onProfileImageSuccess(drawable: Drawable) {
        preferencesManager.storeProfileImage(drawable)
        view.showProgressDialog(false)
    }

    override fun onProfileImageFailed() {
        view.showProgressDialog(false)
    }

    /**
     * REDIRECT goes home, CONTINUE opens the signature flow and NAVIGATE opens the career goals,
     * where the job type is set.
     * Every other type, including null, is ignored.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.REDIRECT -> view.navigateToMainHome()
            DialogActionType.CONTINUE -> navigateToSignPending()
            DialogActionType.NAVIGATE -> view.navigateTo(ProfileProfessionalDataActivity::class.java, null)
            else -> {}
        }
    }

    /**
     * These values are only used as extras when the points screen opens.
     */
    override fun setCardAttrs(levelProgress: Int, levelName: String) {
        this.levelProgress = levelProgress
        this.levelName = levelName
    }

    /**
     * The signature link is fetched first. Its callbacks hide the progress dialog and then either
     * open the link in a browser or show a generic error.
     */
    private fun navigateToSignPending() {
        view.showProgressDialog(true)
        profileSignatureInteractor.getSignatureHolderUrl(this)
    }

    private fun initUiComponents() {
        setUiBars()
        setToolbarTitle()
    }

    /**
     * The skeleton stays until the menu list is built or the request fails.
     */
    private fun getCandidateBaseInfo() {
        view.showProgressDialog(true)
        view.showSkeleton()
        myProfileInteractor.getCandidateBase(this)
    }

    /**
     * Runs alongside the base record request; its success callback sets the level look of the
     * header.
     */
    private fun getCandidatePoints() {
        view.showProgressDialog(true)
        userPointsInteractor.getUserPoints(this)
    }

    /**
     * Nothing is shown unless the record has a picture URL. A stored image in preferences is used
     * first; otherwise the image is downloaded.
     */
    private fun getCandidateProfileImage() {
        if (candidateBase.pictureUrl != null) {
            if (preferencesManager.getCandidateProfileImage().isNotEmpty()) {
                view.setHeaderProfileSrc(preferencesManager.candidateProfileImageBitmap)
            } else {
                setProfileAvatarFromUrl()
            }
        }
    }

    private fun setProfileAvatarFromUrl() {
        // The URL is ApiClient.host of the profile base, then the candidate id, then /image. The
        // Glide request sends the access token in the Authorization header.
        val url = ApiClient.host("https://api.talent-portal.example/talent/myprofile/") + RandstadApplication.candidateId + "/image"
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("Authorization", RandstadApplication.accessToken)
                .build()
        )
        view.setHeaderImage(glideUrl)
    }

    private fun setToolbarJobTypeInfo() {
        // Takes the first job type's description, e.g. job types Cook and Driver give the subtitle
        // Cook. An empty list or a null or empty description falls back to the generic search
        // subtitle.
        val description = candidateBase.jobTypeModel.getOrNull(0)?.description
        if (!description.isNullOrEmpty()) {
            candidateBase.jobTypeModel.getOrNull(0)?.description?.let {
                setToolbarsSubtitle(it)
            }
        } else {
            setToolbarsSubtitle(stringManager.getString(R.string.search_bar_component_subtitle))
        }
    }

    /**
     * The expanded and collapsed toolbars always show the same subtitle.
     */
    private fun setToolbarsSubtitle(subtitle: String) {
        view.setToolbarSubtitle(subtitle)
        view.setCollapsedToolbarSubtitle(subtitle)
    }

    private fun setUiBars() {
        view.onStartOffsetChangedListener()
        view.onStartTapBar()
    }

    private fun setToolbarTitle() {
        // The title is the stored name plus the first surname, capitalised by UtilsString. With no
        // stored name the title is left unset.
        if (!TextUtils.isEmpty(preferencesManager.preferenceManagerCandidateName)) {
            view.setToolbarProfileInfo(UtilsString.capitalizeFirstLettersInString(preferencesManager.preferenceManagerCandidateName + " " + preferencesManager.getPreferenceFirstCandidateSurname()))
            view.setCollapsedToolbarProfileInfo(UtilsString.capitalizeFirstLettersInString(preferencesManager.preferenceManagerCandidateName + " " + preferencesManager.getPreferenceFirstCandidateSurname()))
        }
    }

    /**
     * Only workers, meaning a non-null workerStateId, are asked about signed documents.
     */
    private fun checkSignPendingDocuments() {
        if (candidateBase.workerStateId != null) {
            myProfileInteractor.getDocumentsSigned(this)
        }
    }

    /**
     * Builds from the current MenuManager flags, so it must run again after any flag change.
     * Passing this makes onSelectProfileItem receive the taps, and the skeleton is hidden on each
     * build.
     */
    private fun getMyRandstadProfileElements() {
        profileListItems = ImpulseRouting.getMyRandstadProfileElements(menuManager, randstadConfigManager, candidateBase.isWorker())
        view.getProfileList().initList(RandstadApplication.context, profileListItems.toTypedArray(), this)
        view.hideSkeleton()
    }

    private fun getCandidateNewsletterProfileElement() {
        // Newsletter status is requested only for workers.
        if (candidateBase.workerStateId != null) {
            myProfileInteractor.getNewsletters(this)
        }
    }

    private fun getFoundationSiteJourney() {
        val candidateFoundationUrl = candidateInfoManager.candidateFoundationUrl
        // Only a stored value that is non-null and empty triggers the remote request. A null value
        // or any stored text is handled by loadFoundationFromPreferences instead.
        if (candidateFoundationUrl != null && candidateFoundationUrl.isEmpty()) {
            myProfileInteractor.getFundation(this)
        } else {
            loadFoundationFromPreferences()
        }
    }

    private fun loadFoundationFromPreferences() {
        // The flag is true for any stored value except the text "null". fundationUrl is set only
        // from a non-null value, and the list is rebuilt only when the flag is true.
        menuManager.setFundationJourney(candidateInfoManager.candidateFoundationUrl != "null")
        if (menuManager.getFundationJourney()) {
            candidateInfoManager.candidateFoundationUrl?.let {
                fundationUrl = it
            }
            getMyRandstadProfileElements()
        }
    }

    /**
     * With the minimum wizard done, the photo wizard opens in IN_FLOW mode, which is passed both
     * as the argument and in the bundle. Otherwise the minimum wizard opens.
     */
    override fun onPhotoClick() {
        if (candidateInfoManager.candidateWizMinComplete) {
            val bundle = Bundle()
            val wizPhotoMode = WizardPhotoMode.IN_FLOW
            bundle.putSerializable("WIZARD_PHOTO_MODE_EXTRA", wizPhotoMode)
            view.navigateToWizardPhoto(wizPhotoMode, bundle)
        } else {
            view.navigateToMinWizard()
        }
    }

    private fun checkCandidatePhone() {
        // Asks for a phone only when the wizard is done, the record has no mobile number and no
        // certificate is active or in progress.
        if (candidateInfoManager.candidateWizMinComplete && candidateBase.mobilePhone.isNullOrEmpty() && !certificateActiveOrInProgress()) {
            view.navigateToInformPhone()
        }
    }

    private fun checkCandidateData() {
        // Maps the base record to wizard data. When hasRemainingData reports gaps, the minimum
        // wizard reopens with true, under the same gates as the phone check.
        if (candidateInfoManager.candidateWizMinComplete && WizardMapper.wizardFromCandidateBaseDto(candidateBase).hasRemainingData() && !certificateActiveOrInProgress()) {
            view.navigateToWizardMinNoResult(true)
        }
    }

    private fun navigateToScreen(item: MyRandstadBO) {
        // Items open only once the minimum wizard is done or a certificate is active or in
        // progress; otherwise the minimum wizard opens. An item without the MY_RANDSTAD_BUNDLE key
        // does nothing.
        if (candidateInfoManager.candidateWizMinComplete || certificateActiveOrInProgress()) {
            if (checkRandstadProfileElementBundle(item)) {
                // The key picks the route. Availability, documents and any unknown key all open
                // classResource with the item's bundle, and are skipped if either of them is null.
                when (item.bundleResource?.getString("MY_RANDSTAD_BUNDLE")) {
                    "MY_RANDSTAD_BUNDLE_CV" -> {
                        item.bundleResource?.let {
                            // The hasVideo flag is written into the item's own bundle before the
                            // CV screen opens.
                            it.putBoolean("MY_RANDSTAD_BUNDLE_HAS_VIDEO", candidateBase.hasVideo)
                            navigateToCv(it)
                        }
                    }
                    "MY_RANDSTAD_BUNDLE_PERSONAL_DATA" -> view.navigateToMainProfilePersonalData()
                    "MY_RANDSTAD_BUNDLE_CONTRACTS_DATA" -> view.navigateToMainProfileContractData()
                    "MY_RANDSTAD_BUNDLE_AVAILABILITY" -> {
                        item.bundleResource?.let {
                            item.classResource?.let { classResource ->
                                view.navigateTo(classResource, it)
                            }
                        }
                    }
                    "MY_RANDSTAD_BUNDLE_DOCUMENTS" -> {
                        item.bundleResource?.let {
                            item.classResource?.let { classResource ->
                                view.navigateTo(classResource, it)
                            }
                        }
                    }
                    "MY_RANDSTAD_BUNDLE_NEWSLETTERS" -> checkNewsletterToken()
                    "MY_RANDSTAD_BUNDLE_REFERENCE_CHECK" -> navigateToReferenceCheckIfNecessary(item)
                    "MY_RANDSTAD_BUNDLE_MY_TEST" -> navigateToAdnJobTypeTest()
                    "MY_RANDSTAD_BUNDLE_FUNDATION_JOURNEY" -> navigateToFundationJourney()
                    else -> {
                        item.bundleResource?.let {
                            item.classResource?.let { classResource ->
                                view.navigateTo(classResource, it)
                            }
                        }
                    }
                }
            }
        } else {
            view.navigateToMinWizard()
        }
    }

    /**
     * Shared exemption: an active or in-progress certificate lets the candidate past the
     * minimum-wizard gates.
     */
    private fun certificateActiveOrInProgress(): Boolean =
        SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()

    private fun navigateToCv(bundleResource: Bundle) {
        view.navigateToMainProfileCvData(bundleResource)
    }

    private fun checkNewsletterToken() {
        checkNewsletterAppToken()
    }

    private fun checkNewsletterAppToken() {
        // TextUtils.isEmpty treats a null token as empty. In that case a token is requested, and
        // getNewsAccessTokenSuccess opens news afterwards.
        if (TextUtils.isEmpty(RandstadApplication.newsletterToken)) {
            getCandidateNewsAccess()
        } else {
            RandstadApplication.newsletterToken?.let {
                view.navigateToNews(it, randstadConfigManager)
            }
        }
    }

    private fun getCandidateNewsAccess() {
        view.showProgressDialog(true)
        newsletterInteractorImpl.getNewsAccessToken(this)
    }

    /**
     * True only when the item's bundle holds a route key; a null bundle gives false.
     */
    private fun checkRandstadProfileElementBundle(item: MyRandstadBO): Boolean = item.bundleResource?.getString("MY_RANDSTAD_BUNDLE") != null

    private fun navigateToAdnJobTypeTest() {
        // Passes isHasAdnJobType from the base record to the test screen.
        view.navigateToMyTest(candidateBase.isHasAdnJobType)
    }

    private fun navigateToReferenceCheckIfNecessary(item: MyRandstadBO) {
        // The reference check needs candidateHasAdnJobType. Without it, a dialog offers NAVIGATE
        // to the career goals, where the job type is set.
        if (!candidateInfoManager.candidateHasAdnJobType) {
            showJobTypeNeededDialog(R.string.impulse_jobtype_needed_reference_check_body)
        } else {
            item.bundleResource?.let {
                item.classResource?.let { classResource ->
                    view.navigateTo(classResource, it)
                }
            }
        }
    }

    private fun navigateToFundationJourney() {
        // Opens the link with ACTION_VIEW; a tap before fundationUrl is set is ignored.
        if (::fundationUrl.isInitialized) {
            val fundationJourneyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this.fundationUrl))
            view.navigateToFundationJourney(fundationJourneyIntent)
        }
    }

    private fun processCandidateCvLogic() {
        // Zero CVs go to the import wizard; any other count goes to the parse wizard.
        if (candidateInfoManager.candidateCvCount == 0) {
            view.navigateToImportCvWizard()
        } else {
            view.navigateToParseCvWizard()
        }
    }

    /**
     * The DTO must be non-null. maxPoints is stored as text.
     */
    override fun onGetUserPointsSuccess(impulsaProfileDto: ImpulsaProfileDto?) {
        view.showProgressDialog(false)
        setCandidateLevel(impulsaProfileDto!!)
        preferencesManager.setMaxPoints(impulsaProfileDto.maxPoints.toString(), true)
    }

    override fun OnGetSignatureHolderUrlSuccess(signatureHolder: SignatureHolderResponseDto) {
        view.showProgressDialog(false)
        view.navigateToBrowser(signatureHolder.url)
    }

    override fun OnGetSignatureHolderUrlError() {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericError())
    }

    private fun setCandidateLevel(dto: ImpulsaProfileDto) {
        var activeProfile: RandstadProfileTypes? = null

        // Picks the profile type whose typeName equals the level from the server. With no match,
        // nothing is stored or shown, not even the points.
        for (candidateType in RandstadProfileTypes.values()) {
            if (candidateType.typeName == dto.level) {
                activeProfile = candidateType
                break
            }
        }
        activeProfile?.let {
            preferencesManager.setPreferencesManagerUserPoints(dto.points)
            preferencesManager.setPreferencesManagerUserLevel(it.typeName)
            view.setProfileProgress(dto.points, it)
            view.setLevelColor(it.color)
            view.setBackgroundTextResource(it.backgroundRsc)
        }
    }

    /**
     * The progress dialog is hidden first. The accept button gives CONTINUE and cancel gives
     * NO_ACTION, both handled in onRandstadActionDialogListener.
     */
    private fun showSignPendingInfoDialog() {
        view.showProgressDialog(false)
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.WARNING
            titleResourceId = R.string.profile_sign_pending_title
            messageResourceId = R.string.profile_sign_pending_message
            isOnlyAcceptOption = false
            cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            cancelButtonTextResourceId = R.string.profile_sign_not_now
            cancel = DialogActionType.NO_ACTION
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.profile_sign_action
            accept = DialogActionType.CONTINUE
        }
        view.showDialog(this, dialogSetup)
    }

    private fun showJobTypeNeededDialog(messageId: Int) {
        // The skeleton is hidden before the dialog. Accept gives NAVIGATE, which opens the career
        // goals; cancel does nothing.
        view.hideSkeleton()
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.INFO
            titleResourceId = R.string.impulse_jobtype_needed_title
            messageResourceId = messageId
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
            cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
            accept = DialogActionType.NAVIGATE
            cancel = DialogActionType.NO_ACTION
        }
        view.showDialog(this, dialogSetup)
    }

    private fun showErrorDialog() {
        // A single accept button with NO_ACTION, so closing the dialog triggers no navigation; the
        // progress dialog is hidden first.
        view.showProgressDialog(false)
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.error_loading_profile
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        }
        view.showDialog(this, dialogSetup)
    }
}
