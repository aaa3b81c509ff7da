/*
 * Drives the offer detail screen. Each resume fetches the app configuration, then the offer
 * detail, renders the header, body sections and requirements into the view, and sends screen
 * analytics once. Signing up runs a staged chain: a candidate profile fetch, a phone check, a
 * fixed sequence of wizard and CV checks, and finally either screening questions (with the
 * candidate's availability when a question needs it) or a direct subscription. Every wizard is
 * another screen, so progress lives in boolean fields set by the on*RequestResult callbacks. The
 * next resume reloads the detail, and processOfferForCandidate re-enters the chain, which skips
 * the stages whose flags are already set.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity

import android.os.Bundle
import android.text.TextUtils

import es.randstad.empleo.R

import java.util.Locale
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.FiltersScreenViewEvent
import renteto.randstad_candidates.analytics.events.offers.OfferInscriptionEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.interactor.OfferDetailInteractor
import renteto.randstad_candidates.interactor.OfferDetailInteractorImpl
import renteto.randstad_candidates.interactor.OfferFavoriteInteractor
import renteto.randstad_candidates.interactor.OfferFavoriteInteractorImpl
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractor
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractorContract
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractorContract
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract
import renteto.randstad_candidates.model.OfferDetailDto
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.model.OfferLanguagesDto
import renteto.randstad_candidates.model.OfferSkillsDto
import renteto.randstad_candidates.model.OfferStudiesDto
import renteto.randstad_candidates.model.VersionDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.repository.contract.CommonsContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.UtilsStrings
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.ResultActionTypes
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.enumerables.offers.OfferShareTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Passes itself as the callback to every interactor and dialog it starts, so all results come back
 * to this one object and its shared fields.
 */
class OfferDetailPresenter @Inject constructor() : OfferDetailContract.Presenter, OfferDetailInteractor.OnOfferDetailFinishedListener, RandstadAlertDialogInterface.OnRandstadDialogListener,
  OfferFavoriteInteractor.OnSetFavoriteFinishedListener, ScreeningQuestionsInteractorContract.OnGetScreeningQuestionsListener,
  OfferDetailInteractor.OnSubscribeOfferFinishedListener, AvailabilityInteractorContract.OnGetCandidateAvailability,
  ScreeningQuestionsInteractorContract.OnApplyOfferWithScreeningQuestionsFinished, MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener,
  CommonsContract.OnCommonsGetAppConfigurationFinishedServiceListener {

  /**
   * Injected fields are lateinit and are filled by the injector after construction, so the
   * constructor must not touch them.
   */
  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var commonsRemote: CommonsRemoteImpl

  @Inject
  internal lateinit var view: OfferDetailContract.View

  @Inject
  internal lateinit var offerDetailInteractorImpl: OfferDetailInteractorImpl

  @Inject
  internal lateinit var offerFavoriteInteractor: OfferFavoriteInteractorImpl

  @Inject
  internal lateinit var screeningQuestionsInteractor: ScreeningQuestionsInteractor

  @Inject
  internal lateinit var availabilityInteractor: AvailabilityInteractor

  @Inject
  internal lateinit var randstadConfigManager: RandstadConfigManager

  @Inject
  internal lateinit var myProfileInteractor: MyProfileInteractor

  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  internal lateinit var stringManager: StringManager

  /**
   * Position of the offer in the caller's list, returned unchanged in the result that
   * onBackPressed hands to the view.
   */
  private var offerPosition: Int = 0

  /**
   * List-level offer set through setOfferDto. Its offerId drives the visit count, the detail fetch
   * and the screening question calls, and its formatted publish date is what the screen shows.
   */
  private lateinit var offerDto: OfferDto

  /**
   * Set only by onGetOfferDetailSuccess. Code that can run before the first load, such as share
   * and back, checks isInitialized first.
   */
  private lateinit var offerDetailDto: OfferDetailDto
  /**
   * True when a user who is not logged in taps favourite. It survives the login round trip so that
   * checkFavoriteSaveNeeded can save after the detail reloads. It is cleared by a successful save,
   * by the CANCEL dialog action or by a favourite click while logged in.
   */
  private var isSaveFavoriteNeeded: Boolean = false

  /**
   * Marks a sign-up in progress across screens. processOfferForCandidate only starts the chain
   * while this is true, and processPendingAction and resetWizardFlags clear it.
   */
  private var isSignUpNeeded: Boolean = false

  /**
   * Set when the screening questions screen reports finished; onResume consumes it once and runs
   * the success path. It shares its name with the method onSubscribeOfferSuccess, and Kotlin tells
   * them apart by the call parentheses.
   */
  private var onSubscribeOfferSuccess: Boolean = false

  /**
   * Result of UtilsStrings.checkTextLanguage on the description. Section titles compare it with
   * "ES", while the why section compares it with "EN".
   */
  private lateinit var language: String

  /**
   * Profile loaded by getCandidateBase. The wizard checks read it, and checkCandidatePhone does
   * nothing until it is set.
   */
  private lateinit var candidateBaseDto: CandidateBaseDto

  /**
   * While true, onResume skips the configuration fetch. onGetCandidateBaseSuccess clears it and
   * calls onResume itself, so the reload runs after the fresh profile arrives.
   */
  private var isRefreshingCandidateBase = false

  /**
   * Returned to the caller on back. It starts as NOACTION and becomes SUBSCRIBEACTION once the
   * offer is known to be subscribed or has just been subscribed.
   */
  private var resultAction = ResultActionTypes.NOACTION.actionString

  /**
   * The detail reloads on every resume, so this flag limits the screen view and view_item events
   * to one send per presenter.
   */
  private var analyticsSent: Boolean = false

  /**
   * Wizard progress flags, each set by its result callback and read by the checks in
   * checkWizardToShow. resetWizardFlags clears only some of them, so cvImported, wizardFlowDone,
   * wizardVideoShown and screeningQuestionsShown outlast a reset.
   */
  private var minWizardShown = false
  private var cvImported = false
  private var wizardCvShown = false
  private var wizardDisabilityCanceled = false
  private var importCvShown = false
  private var wizardProfileCanceled = false
  private var wizardFlowDone = false
  private var wizardVideoShown = false
  private var hasOfferRequirements = false
  private var screeningQuestionsShown = false
  /**
   * Set on each detail load when offerTypeId equals 2. It routes the chain through the CV check
   * and changes how the import and profile results set wizardFlowDone.
   */
  private var cvRequiredForSignUp = false
  /**
   * Last fetched screening questions, kept for the availability path and for the question counts
   * in subscription analytics.
   */
  private var screeningQuestions: ArrayList<ScreeningQuestionsDto>? = null

  /**
   * offerDto must already be set through setOfferDto when the visit is counted, because reading an
   * unset lateinit throws. Loading itself starts in onResume, not here.
   */
  override fun onCreate() {
    view.showSkeleton()
    view.getExtras()
    view.initializeListeners()
    offerDetailInteractorImpl.incrementOfferVisit(offerDto.offerId.toLong())
  }

  override fun setOfferDto(offerDto: OfferDto) {
    this.offerDto = offerDto
  }

  override fun onResume() {
    // Skipped during a profile refresh; onGetCandidateBaseSuccess calls onResume again once the
    // profile arrives.
    if (!isRefreshingCandidateBase) {
      commonsRemote.getAppConfiguration(this)
    }
    // The flag is cleared before the call, so a later resume cannot repeat the success dialog and
    // analytics.
    if (onSubscribeOfferSuccess) {
      onSubscribeOfferSuccess = false
      onSubscribeOfferSuccess()
    }
  }

  /**
   * getGA4ScreenName reads offerDetailDto, so this needs the detail loaded.
   */
  override fun onShareOptionSelected(offerShareTypes: OfferShareTypes) {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent("share", getGA4ScreenName(), GA4Parameters(category = "detalle_oferta", method = offerShareTypes.value))
    )
  }

  override fun onHeaderShareButtonClick() {
    if (this::offerDetailDto.isInitialized) {
      view.launchShareBottomFragment(offerDetailDto)
    }
  }

  override fun processFavoriteClick() {
    // A logged user gets the animation and the toggle request at once; anyone else gets a login
    // dialog. Example: a guest taps, the flag becomes true and the dialog opens. After login the
    // detail reloads, and checkFavoriteSaveNeeded calls back here; now logged, this clears the
    // flag and saves.
    val isUserLogged: Boolean = RandstadApplication.logged
    isSaveFavoriteNeeded = !isUserLogged
    if (isUserLogged) {
      processHeartAnimation()
      setOfferFavorite()
    } else {
      processLoginToSaveFavorite()
    }
  }

  override fun onLoginRequestResult(isLogged: Boolean) {
    // A login started from the favourite prompt leaves isSaveFavoriteNeeded true, so it does not
    // start a sign-up; a login from the sign-up prompt does. The progress dialog is hidden again
    // in onGetOfferDetailSuccess.
    view.showProgressDialog(true)
    isSignUpNeeded = isLogged && !isSaveFavoriteNeeded
  }

  override fun onMinWizardRequestResult(isComplete: Boolean) {
    // Records the visit whatever isComplete says. checkCandidateMinWizard then shows an error
    // instead of reopening the wizard if the profile is still incomplete.
    minWizardShown = true
  }

  override fun onWizardProfileRequestResult(profileCanceled: Boolean) {
    // For offers that are not CV-required, finishing the profile wizard without cancelling marks
    // the flow done, so the next pass goes straight to onWizardFlowDone.
    wizardProfileCanceled = profileCanceled
    if (!cvRequiredForSignUp) {
      wizardFlowDone = !profileCanceled
    }
  }

  override fun onWizardVideoRequestResult(videoCanceled: Boolean) {
    view.hideSkeleton()
    // Stops the video prompt from being offered again in later passes.
    wizardVideoShown = true
  }

  override fun onWizardDisabilityRequestResult(disabilityCanceled: Boolean) {
    wizardDisabilityCanceled = disabilityCanceled
  }

  override fun onWizardCvRequestResult(isCvEdited: Boolean) {
    // Only records that the CV wizard was visited; isCvEdited is not read.
    wizardCvShown = true
  }

  override fun onScreeningQuestionsRequestResult(isFinished: Boolean) {
    // Marking the questions as shown stops processPendingAction from fetching them again. A
    // finished run defers the success path to onResume through the flag.
    screeningQuestionsShown = true
    if (isFinished) {
      onSubscribeOfferSuccess = true
    }
  }

  override fun onImportCvResult(cvImported: Boolean) {
    // The parameter cvImported shadows the field of the same name, which stays unchanged here. For
    // CV-required offers where the candidate can subscribe, a false result sets wizardFlowDone to
    // true and a true result sets it to false.
    importCvShown = true
    if (cvRequiredForSignUp && candidateInfoManager.getCandidateCanSubscribe()) {
      wizardFlowDone = !cvImported
    }
  }

  override fun onSignUpClick() {
    // The analytics step reads offerDetailDto, so it needs the detail loaded. A logged user
    // restarts the chain: screeningQuestionsShown is reset so questions can be asked for this
    // attempt, and the flow continues in onGetCandidateBaseSuccess. A guest gets a login prompt
    // whose cancel does nothing.
    processSignUpClickAnalytics()
    if (RandstadApplication.logged) {
      isSignUpNeeded = true
      screeningQuestionsShown = false
      view.showProgressDialog(true)
      myProfileInteractor.getCandidateBase(this)
    } else {
      val dialogSetup = DialogSetup()
      with(dialogSetup) {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.detail_alert_login_title
        messageResourceId = R.string.detail_alert_login_message
        acceptButtonTextResourceId = R.string.detail_alert_login_accept
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.LOGIN
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancel = DialogActionType.NO_ACTION
        cancelButtonTextResourceId = R.string.detail_alert_not_now
      }
      view.showDialog(this, dialogSetup)
    }
  }

  override fun setOfferPosition(offerPosition: Int) {
    this.offerPosition = offerPosition
  }

  override fun onBackPressed() {
    // Before the detail loads there is nothing to report, so the view is just finished. After
    // loading, the view receives the result action, offer id, list position and favourite state,
    // and a back event is sent.
    if (this::offerDetailDto.isInitialized) {
      view.setOfferDetailResultAction(resultAction, offerDetailDto.offerId.toLong(), offerPosition, offerDetailDto.isIsUserFavorite)
      view.sendAnalyticsEvent(
        AnalyticsEvent(
          screenName = "/candidatos/detalle-oferta/${getOfferTypeName()}/${offerDetailDto.offerId}",
          category = "detalle_oferta",
          action = "volver"
        )
      )
    } else {
      view.finishOfferDetailActivity()
    }
  }

  private fun getOfferTypeName(): String? {
    // Business group of the company, or null when the company or its group is missing. It serves
    // as the offer type segment of the analytics paths.
    return offerDetailDto.company?.businessgroup
  }


  private fun processSignUpClickAnalytics() {
    // Example: group Staffing and id 42 give /candidatos/detalle-oferta/Staffing/42. A null group
    // is formatted as the text null.
    val url = String.format("/candidatos/detalle-oferta/%s/%s", getOfferTypeName(), offerDetailDto.offerId.toString())
    val action = "aplicar_oferta_inf"
    val label = offerDetailDto.offerId.toString()
    val properties = hashMapOf<String, Any>()
    properties["im_sq_base"] = if (offerDetailDto.hasScreeningQuestions()) "si" else "no"
    view.sendAnalyticsEvent(AnalyticsEvent(url, "detalle_oferta", action, label, properties))
  }

  private fun processLoginToSaveFavorite() {
    // Same login prompt as for sign-up, but the negative button carries CANCEL, which clears
    // isSaveFavoriteNeeded in the dialog listener. The sign-up prompt uses NO_ACTION instead.
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.INFO
      titleResourceId = R.string.detail_alert_login_title
      messageResourceId = R.string.list_alert_login_message
      acceptButtonTextResourceId = R.string.detail_alert_login_accept
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.LOGIN
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      cancel = DialogActionType.CANCEL
      cancelButtonTextResourceId = R.string.detail_alert_not_now
    }
    view.showDialog(this, dialogSetup)

  }

  private fun setOfferFavorite() {
    view.showProgressDialog(true)
    val offerId: Int = offerDetailDto.offerId
    // Sends the opposite of the current state. The local flag only flips in onSetFavoriteSuccess.
    offerFavoriteInteractor.setOfferFavorite(offerId, !offerDetailDto.isIsUserFavorite, this)
  }

  private fun processHeartAnimation() {
    // Vibrates only when adding. Direction -1 plays the heart backwards for a removal and 1 plays
    // it forwards for an addition. This runs before the server answers, and onSetFavoriteError
    // puts the frame back to the stored state.
    if (!offerDetailDto.isIsUserFavorite) {
      view.playVibration()
    }
    view.playFavouriteAnimation(
      if (offerDetailDto.isIsUserFavorite) -1.0F
      else 1.0F
    )
  }

  // region OfferDetailInteractor.OnOfferDetailFinishedListener
  override fun onGetOfferDetailSuccess(offerDetailDto: OfferDetailDto) {
    // Runs on every resume, because onResume refetches the configuration and then the detail.
    // Order matters here: language must be set before setOfferDetailView picks title resources,
    // and cvRequiredForSignUp before processOfferForCandidate may start the wizard chain.
    this.offerDetailDto = offerDetailDto
    view.hideSkeleton()
    view.showProgressDialog(false)
    // A null description is checked as an empty string.
    language = UtilsStrings.checkTextLanguage(offerDetailDto.description ?: "")
    setOfferDetailView()
    processAnalytics()
    setOnSubscribeOfferResultAction()
    // May call processFavoriteClick, which reads the offerDetailDto just stored.
    checkFavoriteSaveNeeded()
    cvRequiredForSignUp = offerDetailDto.offerTypeId == 2
    processOfferForCandidate()
  }

  private fun checkFavoriteSaveNeeded() {
    // Saves only when the offer is not already a favourite. For an offer already saved, the flag
    // is left as it is.
    if (isSaveFavoriteNeeded) {
      if (!offerDetailDto.isIsUserFavorite) {
        processFavoriteClick()
      }
    }
  }

  private fun setOnSubscribeOfferResultAction() {
    // Only ever moves the result to SUBSCRIBEACTION; nothing in this class sets it back.
    if (offerDetailDto.isIsUserSubscribed) {
      resultAction = ResultActionTypes.SUBSCRIBEACTION.actionString
    }
  }

  private fun processAnalytics() {
    if (!analyticsSent) {
      sendOldScreenViewEvent()
      sendGA4ScreenViewEvent()
      sendGA4ViewItemEvent()
      analyticsSent = true
    }
  }

  private fun sendGA4ScreenViewEvent() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent(getGA4ScreenName()))
  }

  private fun sendGA4ViewItemEvent() {
    // Nullable fields are passed as null here, whereas sendPurchaseEvent turns missing salaries
    // into "0".
    val screenName: String = getGA4ScreenName()
    val sectorName = offerDetailDto.sector?.name
    val functionalAreaName = offerDetailDto.functionalArea?.name
    val businessGroup = offerDetailDto.company?.businessgroup
    val provinceName = offerDetailDto.province?.name
    val offerTitle = offerDetailDto.title
    val jobtypeName = offerDetailDto.jobtype?.name
    val salaryMax = offerDetailDto.salaryto?.toString()
    val salaryMin = offerDetailDto.salaryfrom?.toString()
    val contractName = offerDetailDto.contract?.name
    val workModalityName = offerDetailDto.workModality?.name
    val hasScreeningQuestionsText: String = getHasScreeningQuestionsText()
    val offerQuantity = 1
    // The offer's fields go in the offer parameters: sector as speciality, functional area as
    // subspeciality, the screening flag as sqBase. value is the quantity 1.
    val gA4Params =
      GA4Parameters(speciality = sectorName, subspeciality = functionalAreaName, businessGroup = businessGroup, province = provinceName, offerTitle = offerTitle, maxSalary = salaryMax, minSalary = salaryMin, contractType = contractName, workModality = workModalityName, jobTypeOffer = jobtypeName, sqBase = hasScreeningQuestionsText, currency = "EUR", value = offerQuantity)
    val gA4Items = arrayListOf(GA4Item(id = offerDetailDto.offerId.toString(), name = offerDetailDto.title.toString()))
    view.sendAnalyticsEvent(GA4AnalyticsEvent("view_item", screenName, gA4Params, gA4Items))
  }

  private fun getHasScreeningQuestionsText(): String {
    // Reads the hasScreeningQuestions property; other methods call hasScreeningQuestions() on the
    // same DTO.
    return if (offerDetailDto.hasScreeningQuestions) "si" else "no"
  }

  private fun sendOldScreenViewEvent() {
    val functionalAreaDto = offerDetailDto.functionalArea
    // Sent only when the functional area and its name both exist. The path uses offerDto.offerId
    // from the list item rather than the detail id, and a null business group appears as null in
    // the template.
    functionalAreaDto?.let { dto ->
      dto.name?.let {
        val url = "/candidatos/detalle-oferta/${offerDetailDto.company?.businessgroup}/${offerDto.offerId}"
        val sectorName = offerDetailDto.sector?.name
        val functionalAreaName = offerDetailDto.functionalArea?.name
        val businessGroup = offerDetailDto.company?.businessgroup
        val signUped = if (offerDetailDto.isIsUserSubscribed) "si" else "no"
        val jobType = offerDetailDto.jobtype
        val hasScreeningQuestions = if (offerDetailDto.hasScreeningQuestions()) "si" else "no"
        view.sendAnalyticsEvent(FiltersScreenViewEvent(url, sectorName, functionalAreaName, businessGroup, signUped, jobType, hasScreeningQuestions))
      }
    }
  }

  private fun getGA4ScreenName(preUrl: String = "/candidatos/detalle-oferta/"): String {
    // Example: group Staffing and id 42 give /candidatos/detalle-oferta/Staffing/42; a null group
    // gives /candidatos/detalle-oferta//42. Subscription events pass the inscrito prefix instead
    // of the default.
    return "$preUrl${offerDetailDto.company?.businessgroup ?: ""}/${offerDetailDto.offerId}"
  }

  private fun processOfferForCandidate() {
    // Starts the sign-up chain only when the user is logged in, a sign-up is pending and the offer
    // is not yet subscribed. Otherwise the buttons are shown as they stand, and an already
    // subscribed offer leaves isSignUpNeeded set.
    if (RandstadApplication.logged && isSignUpNeeded) {
      if (!offerDetailDto.isIsUserSubscribed) {
        myProfileInteractor.getCandidateBase(this)
      } else {
        setButtonsInOffer()
      }
    } else {
      setButtonsInOffer()
    }
  }

  private fun setButtonsInOffer() {
    // Also hides the progress dialog, ending the loading state shown by earlier steps.
    setUserSubscribedButtonState(offerDetailDto.isIsUserSubscribed)
    view.showButtons(true)
    view.showProgressDialog(false)
  }

  private fun setUserSubscribedButtonState(isUserSubscribed: Boolean) {
    // Subscribed means a disabled button with the disabled background and the inscribed label; not
    // subscribed means the enabled sign-up look.
    view.setOfferDetailSignUpEnabled(!isUserSubscribed)
    view.setOfferDetailSignUpBackground(
      if (isUserSubscribed) R.drawable.button_primary_disabled
      else R.drawable.button_blue_rounded_corners
    )
    view.setOfferDetailSignUpText(
      if (isUserSubscribed) R.string.offerDetailInscribedButton
      else R.string.offerDetailHeaderOptionsSignUp
    )
  }

  private fun setOfferDetailView() {
    // The publish date comes from the list item, not the detail. The favourite animation starts on
    // its last frame for saved offers and on frame 0 otherwise.
    val offerPublishDate = offerDto.publishDateFormatted
    view.setOfferInfoView(offerDetailDto, offerPublishDate)
    view.setFavouriteAnimationInitialFrame(if (offerDetailDto.isIsUserFavorite) view.getFavouriteAnimationMaxFrame() else 0)
    setOfferDetailHeaderFields()
    // A null or non-numeric businessId falls back to id 0 for the logo.
    offerDetailDto.company?.let { company ->
      view.setBusinessIdLogo(BusinessIdTypes.get(company.businessId?.toIntOrNull() ?: 0).logoResId)
    }
    setOfferDetailPropertiesFields()
    setOfferDetailBodySection()
    setUserSubscribedButtonState(offerDetailDto.isIsUserSubscribed)
  }

  private fun setOfferDetailBodySection() {
    // Sections are filled top to bottom; checkOfferRequirements also sets the RSC title and body.
    setIntroduction()
    setOurClients()
    setYourFunctions()
    setOfferDetailBenefits()
    checkOfferRequirements()
    selectWhyRandstad()
  }

  private fun setOurClients() {
    // Visibility follows whether the HTML is null or empty. The title is Spanish only when
    // language is "ES" and English for any other value.
    view.setOfferDetailOurClientVisibility(!offerDetailDto.companyDeptHtml.isNullOrEmpty())
    if (!offerDetailDto.companyDeptHtml.isNullOrEmpty()) {
      offerDetailDto.companyDeptHtml?.let {
        view.setOfferDetailOurClientText(it)
      }
      view.setOfferDetailOurClientTitle(
        stringManager.getString(
          if (language == "ES") {
            R.string.offerDetailTitleOurClient
          } else {
            R.string.offerDetailTitleOurClientEnglish
          }
        )
      )
    }
  }

  private fun setIntroduction() {
    // No title is set for this section. A non-null empty string is still passed to the view while
    // the section is hidden.
    view.setOfferDetailIntroductionVisibility(!offerDetailDto.introductionHtml.isNullOrEmpty())
    offerDetailDto.introductionHtml?.let {
      view.setOfferDetailIntroduction(it)
    }
  }

  private fun setYourFunctions() {
    view.setOfferDetailFunctionVisibility(!offerDetailDto.descriptionHtml.isNullOrEmpty())
    if (!offerDetailDto.descriptionHtml.isNullOrEmpty()) {
      offerDetailDto.descriptionHtml?.let {
        view.setOfferDetailFunctionsText(it)
      }
      view.setOfferDetailFunctionsTitle(
        stringManager.getString(
          if (language == "ES") {
            R.string.offerDetailTitleFunctions
          } else {
            R.string.offerDetailTitleFunctionsEnglish
          }
        )
      )

    }
  }

  private fun setOfferDetailBenefits() {
    // Same rule as the other sections: hidden for null or empty HTML, with a Spanish title only
    // for "ES".
    view.setOfferDetailBenefitsVisibility(!offerDetailDto.conditionsHtml.isNullOrEmpty())
    if (!offerDetailDto.conditionsHtml.isNullOrEmpty()) {
      view.setOfferDetailBenefitsText(offerDetailDto.conditionsHtml.toString())
      view.setOfferDetailBenefitsTitle(
        stringManager.getString(
          if (language == "ES") {
            R.string.offerDetailTitleBenefits
          } else {
            R.string.offerDetailTitleBenefitsEnglish
          }
        )
      )
    }
  }

  private fun selectWhyRandstad() {
    // The section is visible by default. "EN" always takes the English pair; any other language
    // picks a Spanish pair by numeric businessId, and a null, non-numeric or unlisted id hides the
    // section.
    view.setWhyRandstadVisible(true)
    if (language == "EN") {
      view.setWhyRandstadTitle(stringManager.getString(R.string.offerDetailWhyRandstadTitleEnglish))
      view.setWhyRandstadBody(stringManager.getString(R.string.offerDetailWhyRandstadBodyEnglish))
    } else {
      when (offerDetailDto.company?.businessId?.toIntOrNull()) {
        0, 1, 2, 5, 7, 9 -> {
          view.setWhyRandstadTitle(stringManager.getString(R.string.offerDetailWhyRandstadTitle))
          view.setWhyRandstadBody(stringManager.getString(R.string.offerDetailWhyRandstadBody))
        }
        3, 4 -> {
          view.setWhyRandstadTitle(stringManager.getString(R.string.offerDetailWhyRandstadProfTitle))
          view.setWhyRandstadBody(stringManager.getString(R.string.offerDetailWhyRandstadProfBody))
        }
        8 -> {
          view.setWhyRandstadTitle(stringManager.getString(R.string.offerDetailWhyRandstadDigitalTitle))
          view.setWhyRandstadBody(stringManager.getString(R.string.offerDetailWhyRandstadDigitalBody))
        }
        10 -> {
          view.setWhyRandstadTitle(stringManager.getString(R.string.offerDetailWhyRandstadUsTitle))
          view.setWhyRandstadBody(stringManager.getString(R.string.offerDetailWhyRandstadUsBody))
        }
        else -> view.setWhyRandstadVisible(false)
      }
    }
  }

  private fun checkOfferRequirements() {
    // Each non-empty list and each non-zero years value adds a bullet and one line, counting 1.
    // Free-text requirementsHtml adds no bullet and counts 2. Example: studies, languages and HTML
    // give 1+1+2 = 4, so the expand button shows; studies, languages and skills give 3, so it
    // stays hidden.
    var requirementsCount = 0
    offerDetailDto.studies?.let { studies ->
      if (studies.isNotEmpty()) {
        hasOfferRequirements = true
        appendBulletPoint()
        view.appendInRequirementsText("${getStudiesFormatted(studies)}\n")
        requirementsCount++
      }
    }
    offerDetailDto.languages?.let { languages ->
      if (languages.isNotEmpty()) {
        hasOfferRequirements = true
        appendBulletPoint()
        view.appendInRequirementsText("${getLanguagesFormatted(languages)}\n")
        requirementsCount++
      }
    }
    offerDetailDto.skills?.let { skills ->
      if (skills.isNotEmpty()) {
        hasOfferRequirements = true
        appendBulletPoint()
        view.appendInRequirementsText("${getSkillsFormatted(skills)}\n")
        requirementsCount++
      }
    }
    offerDetailDto.yearsExperience?.let { yearsExperience ->
      if (yearsExperience != 0) {
        hasOfferRequirements = true
        appendBulletPoint()
        // Label resource, then the number, then a fixed unit text.
        view.appendInRequirementsText("${stringManager.getString(R.string.offerDetailRequirementsExperience)}${yearsExperience} año/s \n")
        requirementsCount++
      }
    }
    if (!TextUtils.isEmpty(offerDetailDto.requirementsHtml)) {
      hasOfferRequirements = true
      view.appendInRequirementsText(
        """
                ${offerDetailDto.requirementsHtml}
                """.trim()
      )
      // Free-text requirements count as two lines for the expand button
      requirementsCount += 2
    }
    if (hasOfferRequirements) {
      view.setOfferDetailRequirementsTitle(
        stringManager.getString(
          if (language == "ES") {
            R.string.offerDetailTitleRequirements
          } else {
            R.string.offerDetailTitleRequirementsEnglish
          }
        )
      )
      view.setOfferDetailRequirementsVisibility(true)
      view.setRequirementsExpandButtonVisibility(requirementsCount > 3)
    }
    // The RSC title and body are set whether or not there are any requirements.
    view.setRSCTitle(
      stringManager.getString(
        if (language == "ES") {
          R.string.offerDetailTitleRSC
        } else {
          R.string.offerDetailTitleRSCEnglish
        }
      )
    )
    view.setRSCBody(
      stringManager.getString(
        if (language == "ES") {
          R.string.offerDetailBodyRSC
        } else {
          R.string.offerDetailBodyRSCEnglish
        }
      )
    )
  }

  private fun appendBulletPoint() {
    view.appendInRequirementsColorText(UtilsString.getColoredString("\u2022 ", R.color.randstadBlue, 0, 1))
  }

  private fun setOfferDetailPropertiesFields() {
    view.setOfferDetailInscribed(offerDetailDto.inscribed)
    view.setOfferDetailViews(offerDetailDto.views)
  }

  private fun setOfferDetailHeaderFields() {
    offerDetailDto.title?.let {
      view.setOfferDetailTitle(it)
    }
    offerDetailDto.locationText?.let {
      view.setOfferDetailLocationText(it)
    }
    offerDetailDto.salaryText?.let {
      view.setOfferDetailSalaryText(it)
    }
  }

  override fun onGetOfferDetailError(errorMessage: String) {
    // A failed detail load offers only EXIT, which the dialog listener turns into
    // view.onBackPressed.
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      messageResourceId = R.string.offer_detail_get_detail_error
      isOnlyAcceptOption = true
      acceptButtonTextResourceId = R.string.offerDetailUnderstood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.EXIT
    }
    view.showDialog(this, dialogSetup)
  }
  // endregion

  // region RandstadAlertDialogInterface.OnRandstadDialogListener
  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Maps dialog buttons to actions; NO_ACTION and null fall into the empty branch. In this class
    // CONTINUE comes only from the subscription success dialog and opens the rate dialog.
    // WIZARD_VIDEO_CANCEL skips the video and submits through processPendingAction.
    when (actionType) {
      DialogActionType.EXIT -> view.onBackPressed()
      DialogActionType.CANCEL -> isSaveFavoriteNeeded = false
      DialogActionType.LOGIN -> view.routingToLogin()
      DialogActionType.CONTINUE -> view.showRateDialog()
      DialogActionType.WIZARD_VIDEO -> view.routingToWizardVideo()
      DialogActionType.WIZARD_VIDEO_CANCEL -> processPendingAction()
      else -> {
      }
    }
  }
  // endregion

  // region OfferFavoriteInteractor.OnSetFavoriteFinishedListener
  override fun onSetFavoriteSuccess() {
    // The stored state flips only after the server accepts the change, and the pending favourite
    // flag is cleared at the same time.
    view.showProgressDialog(false)
    offerDetailDto.isIsUserFavorite = !offerDetailDto.isIsUserFavorite
    isSaveFavoriteNeeded = false
    view.setFavouriteAnimationInitialFrame(if (offerDetailDto.isIsUserFavorite) view.getFavouriteAnimationMaxFrame() else 0)
  }

  override fun onSetFavoriteError(errorMessage: String, errorCode: Int) {
    // Resets the animation frame to the unchanged stored state, undoing the animation that
    // processHeartAnimation played.
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      acceptButtonTextResourceId = R.string.offerDetailUnderstood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      isOnlyAcceptOption = true
      messageText = errorMessage
    }
    view.showDialog(this, dialogSetup)
    view.setFavouriteAnimationInitialFrame(if (offerDetailDto.isIsUserFavorite) view.getFavouriteAnimationMaxFrame() else 0)
  }
  // endregion

  // region OfferDetailInteractor.OnSubscribeOfferFinishedListener & ScreeningQuestionsInteractorContract.OnApplyOfferWithScreeningQuestionsFinished

  private fun checkCandidatePhone() {
    // Does nothing until a profile is loaded. A candidate with a NIF but no mobile phone goes to
    // the inform-phone screen first; everyone else moves on to the wizards.
    if (this::candidateBaseDto.isInitialized) {
      if (!TextUtils.isEmpty(candidateBaseDto.nif) && TextUtils.isEmpty(candidateBaseDto.mobilePhone)) {
        redirectToInformPhone()
      } else {
        startCandidateWizards()
      }
    }
  }

  private fun redirectToInformPhone() {
    val params = Bundle()
    // Passes the loaded candidate as a parcelable under this key.
    params.putParcelable("SETTINGS_PARAM_CANDIDATE_EXTRA", candidateBaseDto)
    view.navigateToInformPhone(params)
  }

  private fun startCandidateWizards() {
    // wizardFlowDone skips the min wizard and CV checks and jumps to the disability, video and
    // submit stages.
    if (wizardFlowDone) {
      onWizardFlowDone()
    } else {
      checkWizardToShow()
    }
  }

  private fun checkWizardToShow() {
    // Checks run in a fixed order, and the result callback of each screen sets a flag so the next
    // pass moves beyond it. The order is: min wizard (unless complete or a SOL certificate is
    // active or in progress), CV for CV-required offers, CV and profile wizards when canSubscribe
    // is false, disability for the FOUNDATION business id without handicap data, the video prompt
    // when there is no video and no screening questions, then the pending action.
    if (candidateInfoManager.candidateWizMinComplete || SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()) {
      if (cvRequiredForSignUp && !cvImported) {
        checkCandidateForCv()
      } else {
        if (candidateWithoutExperienceOrStudies()) {
          checkWizardCvShown()
        } else {
          if (offerDetailDto.company != null && offerDetailDto.company!!.businessId?.toIntOrNull() == BusinessIdTypes.FOUNDATION.code && !candidateBaseDto.hasHandicapInformed()) {
            checkWizardDisability()
          } else {
            if (!candidateBaseDto.hasVideo && !wizardVideoShown && !offerDetailDto.hasScreeningQuestions()) {
              checkWizardVideo()
            } else {
              processPendingAction()
            }
          }
        }
      }
    } else {
      checkCandidateMinWizard()
    }
  }

  private fun onWizardFlowDone() {
    // Same tail as in checkWizardToShow after the CV checks. The video prompt repeats until
    // wizardVideoShown is set or the candidate has a video.
    if (offerDetailDto.company != null && offerDetailDto.company!!.businessId?.toIntOrNull() == BusinessIdTypes.FOUNDATION.code && !candidateBaseDto.hasHandicapInformed()) {
      checkWizardDisability()
    } else {
      if (!candidateBaseDto.hasVideo && !wizardVideoShown && !offerDetailDto.hasScreeningQuestions()) {
        checkWizardVideo()
      } else {
        processPendingAction()
      }
    }
  }

  private fun candidateWithoutExperienceOrStudies(): Boolean {
    // Reads only the profile's canSubscribe flag and negates it.
    return !candidateBaseDto.canSubscribe
  }

  private fun processPendingAction() {
    // Only a pending sign-up sends a request. It fetches screening questions when the offer has
    // them and they were not shown in this attempt, and subscribes directly otherwise.
    // isSignUpNeeded is cleared in every case, so one pass submits at most once; with no pending
    // sign-up, only the progress dialog is shown.
    view.showProgressDialog(true)
    if (isSignUpNeeded && offerDetailDto.hasScreeningQuestions() && !screeningQuestionsShown) {
      screeningQuestionsInteractor.getScreeningQuestions(this, offerDetailDto.offerId.toLong())
      isSignUpNeeded = false
    } else if (isSignUpNeeded) {
      offerDetailInteractorImpl.subscribeOffer(offerDetailDto.offerId.toLong(), this)
    }
    isSignUpNeeded = false
  }

  private fun checkCandidateMinWizard() {
    // If the min wizard was already opened and the candidate is still incomplete, the chain stops
    // with an error and a flag reset. Otherwise the wizard opens, and its result returns through
    // onMinWizardRequestResult.
    if (minWizardShown) {
      view.hideSkeleton()
      resetWizardFlags()
      val dialogSetup = DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.detail_alert_complete_title
        messageResourceId = R.string.detail_alert_complete_wizard_profile_message
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.detail_alert_not_now
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
      }
      view.showDialog(this, dialogSetup)
    } else {
      view.navigateToMinWizard()
    }
  }

  private fun resetWizardFlags() {
    // Clearing isSignUpNeeded stops the next resume from restarting the chain. Clearing the screen
    // flags lets a new attempt show those screens again.
    minWizardShown = false
    isSignUpNeeded = false
    wizardCvShown = false
    wizardDisabilityCanceled = false
    importCvShown = false
    wizardProfileCanceled = false
  }

  private fun checkCandidateForCv() {
    // A profile with no CVs goes to the import step. With CVs on a CV-required offer, cvImported
    // is set and the chain restarts without the CV branch. Example: cvCount 2 and cvImported
    // false, so cvImported becomes true, startCandidateWizards runs, and checkWizardToShow moves
    // on to the canSubscribe check.
    if (candidateBaseDto.cvCount == 0) {
      checkImportCvShown()
    } else if (cvRequiredForSignUp && !cvImported) {
      cvImported = true
      startCandidateWizards()
    } else {
      checkWizardCvShown()
    }
  }

  private fun checkImportCvShown() {
    // The first pass opens the import screen. The profile is refetched on every pass, so an
    // imported CV shows up later as a cvCount above 0 and takes the other branch in
    // checkCandidateForCv. The origin tag is passed only for CV-required offers.
    if (importCvShown) {
      checkEndOnCvImported()
    } else {
      val origin = if (cvRequiredForSignUp) {
        "IMPORT_CV_FROM_OFFER"
      } else {
        null
      }
      view.routingToImportCv(origin)
    }
  }

  private fun checkWizardCvShown() {
    // The CV wizard opens only after the import screen has been shown, and only once; after that,
    // control falls to the profile wizard check.
    if (!wizardCvShown && importCvShown) {
      processGA4OJAAnalytics(GA4OpenJobApplicationTypes.OFFER_DETAIL_WIZARD_CV)
      view.routingToWizardCv()
    } else {
      checkWizardProfileCanceled()
    }
  }

  private fun processGA4OJAAnalytics(type: GA4OpenJobApplicationTypes) {
    // Writes the offer id, offer type and current stage into the shared
    // GA4OpenJobApplicationManager object, replacing any earlier values.
    with(GA4OpenJobApplicationManager) {
      offerId = offerDetailDto.offerId.toString()
      offerType = offerDetailDto.offerTypeId.toString()
      currentType = type
    }
  }

  private fun checkWizardDisability() {
    // A cancelled disability wizard ends in the error dialog of checkWizardDisabilityCanceled
    // instead of reopening.
    if (!wizardDisabilityCanceled) {
      view.routingToWizardDisability()
    } else {
      checkWizardDisabilityCanceled()
    }
  }

  private fun checkEndOnCvImported() {
    // Reaching here means the import screen was already shown and the profile still has no CV. For
    // a CV-required offer the attempt ends and the flags are reset.
    if (cvRequiredForSignUp) {
      view.showProgressDialog(false)
      resetWizardFlags()
      val dialogSetup = DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.cv_required_alert_title
        messageResourceId = R.string.cv_required_alert_message
        acceptButtonTextResourceId = R.string.detail_alert_understood
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
      view.showDialog(this, dialogSetup)
    } else {
      checkWizardProfileCanceled()
    }
  }

  private fun checkWizardProfileCanceled() {
    // A cancelled profile wizard ends with an error and a flag reset. Otherwise the profile wizard
    // opens, and on return onWizardProfileRequestResult decides whether the flow is done.
    if (wizardProfileCanceled) {
      view.showProgressDialog(false)
      resetWizardFlags()
      val dialogSetup = DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.detail_alert_complete_title
        messageResourceId = R.string.detail_alert_complete_wizard_profile_message
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.detail_alert_understood
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
      }
      view.showDialog(this, dialogSetup)
    } else {
      processGA4OJAAnalytics(GA4OpenJobApplicationTypes.OFFER_DETAIL_WIZARD_PROFILE)
      view.routingToWizardProfileOffer()
    }
  }

  private fun checkWizardDisabilityCanceled() {
    // Ends the attempt with the disability message and clears the flags, so the next resume does
    // not retry.
    if (wizardDisabilityCanceled) {
      view.showProgressDialog(false)
      resetWizardFlags()
      val dialogSetup = DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.detail_alert_complete_title
        messageResourceId = R.string.detail_alert_complete_wizard_disability_message
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.detail_alert_understood
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
      }
      view.showDialog(this, dialogSetup)
    } else {
      view.routingToWizardDisability()
    }
  }

  private fun checkWizardVideo() {
    // Accept opens the video wizard; cancel skips it and submits through processPendingAction.
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.INFO
      titleResourceId = R.string.offer_detail_dialog_video_title
      messageResourceId = R.string.offer_detail_dialog_video_message
      acceptButtonTextResourceId = R.string.offer_detail_dialog_accept_button
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.WIZARD_VIDEO
      cancelButtonTextResourceId = R.string.offer_detail_dialog_cancel_button
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      cancel = DialogActionType.WIZARD_VIDEO_CANCEL
    }
    view.showDialog(this, dialogSetup)
  }

  override fun onGetOfferScreeningQuestionsSuccess(screeningQuestions: ArrayList<ScreeningQuestionsDto>?) {
    // The list is stored first because the availability callbacks and the subscription analytics
    // read this field. If any question is of the availability type, the candidate's availability
    // is fetched before deciding; otherwise the questions screen opens without availability. A
    // null list opens nothing.
    this.screeningQuestions = screeningQuestions
    if (sqsContainAvailability()) {
      availabilityInteractor.getCandidateAvailability(this)
    } else {
      screeningQuestions?.let {
        view.navigateToScreeningQuestions(screeningQuestions, candidateBaseDto, offerDto.offerId.toLong(), null, offerDetailDto)
      }
    }
  }

  override fun refreshCandidateBase() {
    // The profile comes back through onGetCandidateBaseSuccess, which sees this flag and reloads
    // through onResume instead of continuing the sign-up chain.
    isRefreshingCandidateBase = true
    myProfileInteractor.getCandidateBase(this)
  }

  private fun sqsContainAvailability(): Boolean {
    // The destructuring takes the third component of ScreeningQuestionsDto as its area type. A
    // null list counts as having no availability question.
    return screeningQuestions?.any { (_, _, areaType) -> areaType == ScreeningQuestionsSections.EDIT_AVAILABILITY.typeId } == true
  }

  override fun onGetOfferScreeningQuestionsError(errorMessage: String, errorCode: Int) {
    // Shows the server message with a single accept button that does nothing further.
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      messageText = errorMessage
      acceptButtonTextResourceId = R.string.offerDetailUnderstood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      isOnlyAcceptOption = true
    }
    view.showDialog(this, dialogSetup)
  }

  override fun onSubscribeOfferError(errorMessage: String) {
    // Shows the server message; the offer stays unsubscribed and the buttons keep their state.
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      messageText = errorMessage
      acceptButtonTextResourceId = R.string.detail_alert_understood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      isOnlyAcceptOption = true
    }
    view.showDialog(this, dialogSetup)
  }

  override fun onSubscribeOfferSuccess() {
    // Reached from a direct subscription, from screening answers applied without the screen and,
    // through onResume, from the questions screen. Analytics go first, then the view state and the
    // success dialog.
    sendSubscribedOfferAnalyticsEvent()
    setUserSubscribedViewState()
    view.hideSkeleton()
  }

  private fun setUserSubscribedViewState() {
    // The local copy is marked subscribed, so the result action and the button state match without
    // a reload. setButtonsInOffer already sets the button state, and the next call sets the same
    // value again.
    offerDetailDto.isIsUserSubscribed = true
    setOnSubscribeOfferResultAction()
    setButtonsInOffer()
    setUserSubscribedButtonState(offerDetailDto.isIsUserSubscribed)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = R.string.subscribe_offer_ok_title
      messageResourceId = R.string.subscribe_offer_ok_message
      acceptButtonTextResourceId = R.string.alert_button_ok
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.CONTINUE
      isOnlyAcceptOption = true
    }
    view.showDialog(this, dialogSetup)
    view.showProgressDialog(false)
  }

  private fun sendSubscribedOfferAnalyticsEvent() {
    sendOldOfferSubscriptionEvent()
    sendGA4OfferSubscriptionEvent()
  }

  private fun sendGA4OfferSubscriptionEvent() {
    sendGA4PurchaseScreenViewEvent()
    sendPurchaseEvent()
    sendPurchaseTypeEvent()
  }

  private fun sendGA4PurchaseScreenViewEvent() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent(getGA4ScreenName("/candidatos/detalle-oferta/inscrito/")))
  }

  private fun sendPurchaseTypeEvent() {
    // Known business group strings map to one or two extra purchase events; an unlisted or null
    // group sends none.
    offerDetailDto.company?.businessgroup?.let { businessGroup ->
      when (businessGroup) {
        "Professionals" -> {
          sendPurchaseCustomEvent("purchase_professionals")
          sendPurchaseCustomEvent("purchase_pro_tech")
        }
        "Trabajo temporal" -> {
          sendPurchaseCustomEvent("purchase_trabajo_temporal")
          sendPurchaseCustomEvent("purchase_staffing")
        }
        "Randstad" -> {
          sendPurchaseCustomEvent("purchase_randstad")
          sendPurchaseCustomEvent("purchase_staffing")
        }
        "Outsourcing" -> {
          sendPurchaseCustomEvent("purchase_outsourcing")
          sendPurchaseCustomEvent("purchase_staffing")
        }
        "Technologies" -> {
          sendPurchaseCustomEvent("purchase_technologies")
          sendPurchaseCustomEvent("purchase_pro_tech")
        }
        "Staffing" -> {
          sendPurchaseCustomEvent("purchase_staffing")
          sendPurchaseCustomEvent("purchase_staff")
        }
        "Fundacion" -> {
          sendPurchaseCustomEvent("purchase_fundacion")
        }
      }
    }
  }

  private fun sendPurchaseCustomEvent(name: String) {
    // sqNumber is the size of the last fetched question list, or null when none were fetched.
    val screenName = getGA4ScreenName()
    val jobtypeName = offerDetailDto.jobtype?.name
    val hasScreeningQuestionsText = if (offerDetailDto.hasScreeningQuestions) "si" else "no"
    val screeningQuestionsNumber = screeningQuestions?.size
    val gA4Params = GA4Parameters(sqBase = hasScreeningQuestionsText, jobTypeOffer = jobtypeName, sqNumber = screeningQuestionsNumber)
    view.sendAnalyticsEvent(GA4AnalyticsEvent(name, screenName, gA4Params))
  }

  private fun sendPurchaseEvent() {
    val screenName = getGA4ScreenName()
    val businessGroup = offerDetailDto.company?.businessgroup
    // The label is the fixed prefix followed by the business group in parentheses; a null group
    // leaves the parentheses empty.
    val affiliation = "[H]DJA (${businessGroup ?: ""})"
    val sectorName = offerDetailDto.sector?.name
    val functionalAreaName = offerDetailDto.functionalArea?.name
    val companyName = offerDetailDto.company?.businessgroup
    val provinceName = offerDetailDto.province?.name
    val offerTitle = offerDetailDto.title
    // Missing salaries are sent as "0", unlike view_item, which passes null.
    val salaryMax = offerDetailDto.salaryto?.toString() ?: "0"
    val salaryMin = offerDetailDto.salaryfrom?.toString() ?: "0"
    val contractName = offerDetailDto.contract?.name
    val journalTypeName = offerDetailDto.journalType?.name
    val jobtypeName = offerDetailDto.jobtype?.name
    val hasScreeningQuestionsText = getHasScreeningQuestionsText()
    val screeningQuestionsNumber = screeningQuestions?.size
    // Whole seconds since the epoch, as text; for example 12,345 ms gives the id 12.
    val transactionId = (System.currentTimeMillis() / 1000).toString()
    val gA4Params = GA4Parameters(
      category = "[H]Candidate",
      eventDetail = "[H]Hard Conversion",
      label = affiliation,
      speciality = sectorName,
      subspeciality = functionalAreaName,
      businessGroup = companyName,
      province = provinceName,
      offerTitle = offerTitle,
      maxSalary = salaryMax,
      minSalary = salaryMin,
      contractType = contractName,
      workDay = journalTypeName,
      jobTypeOffer = jobtypeName,
      sqBase = hasScreeningQuestionsText,
      sqNumber = screeningQuestionsNumber,
      transactionId = transactionId,
      currency = "EUR",
      value = 1
    )
    val gA4Items = arrayListOf(GA4Item(id = offerDetailDto.offerId.toString(), name = offerDetailDto.title.toString()))
    view.sendAnalyticsEvent(GA4AnalyticsEvent("purchase", screenName, gA4Params, gA4Items))
  }

  private fun sendOldOfferSubscriptionEvent() {
    // The event is built only when the business group is present; otherwise null is handed to
    // sendAnalyticsEvent. The question count is "0" when the offer has no screening questions.
    var eventOfferInscription: OfferInscriptionEvent? = null
    getOfferTypeName()?.let {
      val offerId: Long = offerDetailDto.offerId.toLong()
      val sqsNumber: String = if (offerDetailDto.hasScreeningQuestions()) screeningQuestions?.size.toString() else "0"
      val sqBase = if (offerDetailDto.hasScreeningQuestions()) "si" else "no"
      val eventProperties = hashMapOf<String, Any>()
      eventProperties["im_sq_base"] = sqBase
      eventProperties["im_sq_number"] = sqsNumber
      eventOfferInscription = OfferInscriptionEvent(it, offerId, eventProperties)
    }
    view.sendAnalyticsEvent(eventOfferInscription)
  }

  // endregion

  // region AvailabilityInteractorContract.OnGetCandidateAvailability
  override fun onGetCandidateAvailabilityError(errorMessage: String, code: Int) {
    // A failed availability fetch stops the attempt here; isSignUpNeeded was already cleared by
    // processPendingAction.
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      messageText = errorMessage
      isOnlyAcceptOption = true
      acceptButtonTextResourceId = R.string.offerDetailUnderstood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
    }
    view.showDialog(this, dialogSetup)
  }

  override fun onGetCandidateAvailabilitySuccess(availabilityBO: AvailabilityBO) {
    // When there is a single question and the candidate's update date needs no refresh, the answer
    // is applied at once with the processed availability and the questions screen is skipped.
    // Otherwise the screen opens with the availability. Example: one availability question with
    // availabilityUpdateNeeded false leads to applyToOfferWithSq; two questions lead to
    // navigateToScreeningQuestions.
    if (availabilitySqNotShown(availabilityBO!!.candidateUpdate)) {
      screeningQuestions?.let { sqList ->
        val availabilityItemDto: AvailabilityItemDto = availabilityInteractor.processCandidateAvailability(availabilityBO)
        // applyToOfferWithSq takes the OfferDetailDto from the offers model package, built from
        // the id alone, not the detail DTO used elsewhere.
        screeningQuestionsInteractor.applyToOfferWithSq(this, availabilityItemDto, offerDto.offerId.toLong(), sqList, candidateBaseDto, renteto.randstad_candidates.model.offers.OfferDetailDto(offerId = offerDetailDto.offerId))
      }
    } else {
      screeningQuestions?.let { sqList ->
        view.navigateToScreeningQuestions(sqList, candidateBaseDto, offerDto.offerId.toLong(), availabilityBO, offerDetailDto)
      }
    }
  }

  private fun availabilitySqNotShown(candidateUpdateDateVersion: String?): Boolean {
    // All three must hold: exactly one question, a non-null update date, and no update needed for
    // that date.
    return screeningQuestions?.size == 1 && candidateUpdateDateVersion != null && !screeningQuestionsInteractor.availabilityUpdateNeeded(candidateUpdateDateVersion)
  }

  // endregion

  // region UiLoc
  private fun getStudiesFormatted(studies: List<OfferStudiesDto>): String {
    // Starts from the studies label and appends each name, adding " - speciality" when present,
    // with ", " between entries and a trailing newline. The separator depends only on the index,
    // so it is added even after null or unnamed entries. Example: [Admin with speciality Finance,
    // Law] gives label + "Admin - Finance, Law\n".
    var studiesFormatted: String = stringManager.getString(R.string.offerDetailRequirementsStudies)
    val studiesSize: Int = studies.size
    for (i in 0 until studiesSize) {
      studies[i]?.let { offerStudiesDto: OfferStudiesDto? ->
        if (!TextUtils.isEmpty(offerStudiesDto!!.name)) {
          studiesFormatted += offerStudiesDto.name
          if (studies[i] != null && !TextUtils.isEmpty(studies[i]?.specialityName)) {
            studiesFormatted += " - ${studies[i]?.specialityName}"
          }
        }
      }
      if (i < studies.size - 1) {
        studiesFormatted += ", "
      }
    }
    studiesFormatted += "\n"
    return studiesFormatted
  }

  private fun getLanguagesFormatted(languages: List<OfferLanguagesDto>): String {
    // Same layout as the studies text, with the level lowercased in the default locale. Example:
    // [English with level B2] gives label + "English - b2\n".
    var languagesFormatted: String = stringManager.getString(R.string.offerDetailRequirementsLanguages)
    val langSize: Int = languages.size
    for (i in 0 until langSize) {
      languages[i]?.let { offerLanguagesDto: OfferLanguagesDto? ->
        if (!TextUtils.isEmpty(offerLanguagesDto!!.name)) {
          languagesFormatted += offerLanguagesDto.name
          if (languages[i] != null && !TextUtils.isEmpty(languages[i]?.levelName)) {
            languagesFormatted += " - ${languages[i]?.levelName?.lowercase(Locale.getDefault())}"
          }
        }
      }
      if (i < languages.size - 1) {
        languagesFormatted += ", "
      }
    }
    languagesFormatted += "\n"
    return languagesFormatted
  }

  private fun getSkillsFormatted(skills: List<OfferSkillsDto>): String {
    // Same layout again, using only skillDescription with no suffix; empty descriptions still get
    // their separator.
    var skillsFormatted: String = stringManager.getString(R.string.offerDetailRequirementsSkills)
    val skillsCount: Int = skills.size
    for (i in 0 until skillsCount) {
      skills[i]?.let { offerSkillsDto: OfferSkillsDto? ->
        if (!TextUtils.isEmpty(offerSkillsDto!!.skillDescription)) {
          skillsFormatted += offerSkillsDto.skillDescription
        }
      }
      if (i < skills.size - 1) {
        skillsFormatted += ", "
      }
    }
    skillsFormatted += "\n"
    return skillsFormatted
  }
  // endregion

  // region ScreeningQuestionsInteractorContract.OnApplyOfferWithScreeningQuestionsFinished
  override fun onApplyOfferWithScreeningQuestionsSuccess() {
    // Answers applied successfully go through the normal success path, including analytics.
    onSubscribeOfferSuccess()
  }

  override fun onApplyOfferWithScreeningQuestionsCandidateApplied() {
    // The candidate was already applied: the view is set to subscribed and the success dialog
    // shown, but no subscription analytics are sent.
    view.showProgressDialog(false)
    setUserSubscribedViewState()
  }

  override fun onApplyOfferWithScreeningQuestionsError() {
    // Delegates to the overload below with the generic screening question error text.
    onApplyOfferWithScreeningQuestionsError(stringManager.getString(R.string.sq_error_dialog_body), 0)
  }

  fun onApplyOfferWithScreeningQuestionsError(errorMessage: String, code: Int) {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      acceptButtonTextResourceId = R.string.offerDetailUnderstood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      isOnlyAcceptOption = true
      messageText = errorMessage
    }

    view.showDialog(this, dialogSetup)
  }
  // endregion

  // region MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener
  override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
    // Clearing the refresh flag lets the next onResume fetch the configuration again.
    isRefreshingCandidateBase = false
    view.hideSkeleton()
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      acceptButtonTextResourceId = R.string.offerDetailUnderstood
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      isOnlyAcceptOption = true
      messageText = errorMessage!!
    }
    view.showDialog(this, dialogSetup)
  }

  override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
    // A refresh fetch goes back through onResume to reload the configuration and detail; a sign-up
    // fetch continues with the phone check.
    this.candidateBaseDto = candidateBaseDto!!
    if (isRefreshingCandidateBase) {
      isRefreshingCandidateBase = false
      onResume()
    } else {
      checkCandidatePhone()
    }
  }
  // endregion

  // region CommonsContract.OnCommonsGetAppConfigurationFinishedServiceListener

  override fun onCommonsGetAppConfigurationServiceError(errorMessage: String, errorCode: Int) {
    // A configuration failure shows a generic error, and the detail is not requested.
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().genericError()

    view.showDialog(this, dialogSetup)
  }

  override fun onCommonsGetAppConfigurationServiceSuccess(versionDto: VersionDto) {
    // The configuration is stored before the detail request, which follows every successful
    // configuration fetch.
    randstadConfigManager.updateRandstadConfigManager(versionDto, true)
    randstadConfigManager.setOffersWithJWT(versionDto.offersWithJWT, true)
    offerDetailInteractorImpl.getOfferDetail(offerDto.offerId.toLong(), this)
  }
  // endregion
}
