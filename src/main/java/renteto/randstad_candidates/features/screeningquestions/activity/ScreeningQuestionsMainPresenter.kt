/*
 * Runs a step-by-step screening flow for applying to an offer. It holds the question list, a
 * parallel list of screen descriptors returned by the screening-questions interactor, and one
 * currentPosition that indexes both; each move loads the fragment for that step and updates the
 * progress bar. onCreate first asks the view for its extras and then sends analytics that read
 * offerDetail and companyDto, so the save methods must have set them by then. Leaving the
 * next-to-last step goes through a confirmation dialog whose accept saves profile and availability
 * data and submits the application, and only a successful submit advances to the last step. Each
 * showDialog call passes this class as listener, so onRandstadActionDialogListener decides between
 * submitting, staying and exiting.
 */
package renteto.randstad_candidates.features.screeningquestions.activity

import android.app.Activity

import es.randstad.empleo.R

import java.util.Locale
import javax.inject.Inject

import kotlin.random.Random

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishFragment
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstFragment
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleFragment
import renteto.randstad_candidates.features.screeningquestions.edit.availability.SqEditAvailabilityFragment
import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoFragment
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeFragment
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceFragment
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenFragment
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoFragment
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityFragment
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoFragment
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeFragment
import renteto.randstad_candidates.interactor.ProfileEditInteractor
import renteto.randstad_candidates.interactor.ProfileEditInteractorContract
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractor
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractorContract
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractorContract
import renteto.randstad_candidates.model.CompanyDto
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.JobTypeOfferDto
import renteto.randstad_candidates.model.ProfessionalInfoOutputDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The same instance is passed as the callback to each interactor request and each dialog, which is
 * why it implements all these contracts.
 */
class ScreeningQuestionsMainPresenter @Inject constructor() : ScreeningQuestionsMainContract.Presenter, ScreeningQuestionsInteractorContract.OnScreeningQuestionsFragmentOrderFinished, ScreeningQuestionsInteractorContract.OnGetOwnCarOptionsListFinished, ScreeningQuestionsInteractorContract.OnGetLicensesOptionsListFinished, AvailabilityInteractorContract.OnSetCandidateAvailability, ProfileEditInteractorContract.OnPutCandidateProfessionalInfoListener, RandstadAlertDialogInterface.OnRandstadDialogListener, ScreeningQuestionsInteractorContract.OnApplyOfferWithScreeningQuestionsFinished {

    /**
     * The results of the profile and availability updates sent before applying are ignored here;
     * only the apply callbacks further down change the flow.
     */
    override fun onPutCandidateProfessionalInfoSuccess() {}

    override fun onPutCandidateProfessionalInfoError(errorMessage: String?, errorCode: Int) {}

    override fun onSetCandidateAvailabilitySuccess() {}

    override fun onSetCandidateAvailabilityError(errorMessage: String, errorCode: Int) {}

    @Inject
    lateinit var view: ScreeningQuestionsMainContract.View

    @Inject
    lateinit var interactor: ScreeningQuestionsInteractor

    @Inject
    lateinit var availabilityInteractor: AvailabilityInteractor

    @Inject
    lateinit var profileInteractor: ProfileEditInteractor

    @Inject
    lateinit var stringManager: StringManager

    /**
     * Read by every analytics helper and by loadFinishScreen; touching either before
     * saveOfferDetail or saveCompanyDto throws UninitializedPropertyAccessException.
     */
    private lateinit var offerDetail: OfferDetailDto

    private lateinit var companyDto: CompanyDto

    /**
     * Shared index into screeningQuestions and screeningQuestionsFragment; it starts at 0, goes
     * down only while above 0, and goes up through right navigation or a successful apply.
     */
    private var currentPosition = 0

    /**
     * First set to the full number of received entries, then replaced by getQuestionsCount once
     * the screen order arrives; it is sent in the analytics parameters and used in the context
     * screen arguments.
     */
    private var screeningsCount = 0

    private var jobtype = ""

    /**
     * The first flag decides whether availability is sent on apply, the second records that the
     * first save happened when no earlier update existed and goes to the summary fragment, and the
     * third turns true once the availability step has been shown.
     */
    private var candidateAvailabilityUpdated = false
    private var candidateAvailabilityUpdatedFirstTime = false
    private var availabilityScreenProcessed = false

    /**
     * Question data read at currentPosition; saveSqAnswer replaces entries in place and the whole
     * list is sent on apply.
     */
    private var screeningQuestions = arrayListOf<ScreeningQuestionsDto>()

    /**
     * Ordered screen descriptors; only their typeId at currentPosition is read, to choose the
     * fragment.
     */
    private var screeningQuestionsFragment = arrayListOf<ScreeningQuestionsDto>()

    private var availability = AvailabilityBO()

    private var candidate = CandidateBaseDto()

    /**
     * Filled by an interactor callback requested in onCreate; fragments built before it arrives
     * receive the initial empty list.
     */
    private var ownCarOptionsList = arrayListOf<String>()

    private var driverLicenseTypesList = arrayListOf<DriverLicenseDto>()

    /**
     * Stays 0 until saveOfferId runs; used in GA4 screen names and the apply request.
     */
    private var offerId : Long = 0

    /**
     * Order matters: the extras come first so the processing call receives the saved questions,
     * candidate and availability; the progress dialog shown here is hidden in
     * onScreeningQuestionsFragmentOrderFinishedSuccess.
     */
    override fun onCreate() {
        view.getExtras()
        view.initializeListeners()
        getLicenseVehicleLists()
        view.showProgressDialog(true)
        interactor.processScreeningQuestions(this, screeningQuestions, candidate, availability)
        // Reads companyDto and offerDetail, so the extras must have supplied them or the lateinit
        // access throws.
        sendGA4SQEvent(
            "sq_info",
            getGA4SQQuestionsScreenName("/candidatos/sq/inicio/")
        )
    }

    /**
     * Sent on every resume, including the first one after onCreate, always with the start path
     * whatever step is showing.
     */
    override fun onResume() {
        val screenViewEvent = GA4ScreenViewEvent(
            getGA4SQQuestionsScreenName(
                "/candidatos/sq/inicio/"
            )
        )
        view.sendAnalyticsEvent(screenViewEvent)
    }

    /**
     * Both requests run alongside the screen processing; their results are only stored, never
     * awaited.
     */
    private fun getLicenseVehicleLists() {
        interactor.getOwnCarOptions(this)
        interactor.getLicenseOptions(this)
    }

    /**
     * The cast is unchecked because generic types are erased, so a list holding another element
     * type fails only where an element is read; the count set here is provisional.
     */
    override fun saveScreeningQuestions(screenings: ArrayList<*>) {
        screeningQuestions = screenings as ArrayList<ScreeningQuestionsDto>
        screeningsCount = screenings.size
    }

    override fun saveOfferId(offerId: Long) {
        this.offerId = offerId
    }

    override fun saveCandidate(candidate: CandidateBaseDto) {
        this.candidate = candidate
    }

    /**
     * Overwrites the entry at the current index, so it must run while currentPosition still points
     * at the answered step.
     */
    override fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto) {
        screeningQuestions[currentPosition] = screeningQuestion
    }

    override fun saveAvailability(availability: AvailabilityBO) {
        this.availability = availability
    }

    /**
     * Sends both the GA4 and the legacy event, then navigates exactly as the right button does.
     */
    override fun onFirstQuestionButtonClicked() {
        sendGA4SelectContentEvent(
            getGA4SQQuestionsScreenName("/candidatos/sq/inicio/"),
            "primera_pregunta"
        )
        sendSqAnalytics(
            "/inicio/",
            "primera_pregunta"
        )
        onRightButtonClicked()
    }

    override fun saveOfferDetail(offerDetailDto: OfferDetailDto) {
        offerDetail = offerDetailDto
    }

    override fun saveCompanyDto(companyDto: CompanyDto) {
        this.companyDto = companyDto
    }

    override fun saveJobTypeDto(jobType: JobTypeOfferDto) {
        jobtype = jobType.name.toString()
    }

    /**
     * Legacy analytics event. Example: page "/inicio/", business group "abc" and offer 42 give the
     * path "/candidatos/sq/inicio/abc/42"; a null group is concatenated as the text "null".
     */
    private fun sendSqAnalytics(page: String, event: String) {
        val analyticsPath = "/candidatos/sq" + page + offerDetail.company?.businessgroup + "/" + offerDetail.offerId
        val section = "sq"
        val action = event
        val label = offerDetail.offerId.toString()
        val params = hashMapOf(
            "im_bussiness_group" to getNonNullString(companyDto.businessgroup),
            "im_offer_id" to getNonNullString(offerDetail.offerId.toString()),
            "im_offer_title" to getNonNullString(offerDetail.title),
            "im_publisher_offer_id" to getNonNullString(offerDetail.pUserId),
            "im_branch_id" to getNonNullString(offerDetail.pBranchId),
            "im_jobtype_offer" to jobtype,
            "im_sq_number" to screeningsCount.toString()
        )

        val analyticsEvent = AnalyticsEvent(analyticsPath, section, action, label, params)
        view.sendAnalyticsEvent(analyticsEvent)
    }

    /**
     * Returns "" for null or empty input and the text otherwise; typed Any so it fits the
     * parameter map values.
     */
    private fun getNonNullString(text: String?): Any =
        if (text.isNullOrEmpty()) "" else text

    /**
     * Unchecked cast as in saveScreeningQuestions; the question count is recomputed against the
     * new order, then the step at currentPosition, normally 0, is loaded.
     */
    override fun onScreeningQuestionsFragmentOrderFinishedSuccess(
        screeningsArray: ArrayList<Any>
    ) {
        view.showProgressDialog(false)
        screeningQuestionsFragment = screeningsArray as ArrayList<ScreeningQuestionsDto>
        screeningsCount = getQuestionsCount()
        processScreenDisplayed()
    }

    /**
     * Same path scheme and parameters as sendSqAnalytics, sent as a single-page screen view.
     */
    private fun sendScreenViewAnalytics(page: String) {
        val screenPath = "/candidatos/sq" + page + offerDetail.company?.businessgroup + "/" + offerDetail.offerId

        val type = PageType.SINGLE

        val params = hashMapOf(
            "im_bussiness_group" to getNonNullString(companyDto.businessgroup),
            "im_offer_id" to getNonNullString(offerDetail.offerId.toString()),
            "im_offer_title" to getNonNullString(offerDetail.title),
            "im_publisher_offer_id" to getNonNullString(offerDetail.pUserId),
            "im_branch_id" to getNonNullString(offerDetail.pBranchId),
            "im_jobtype_offer" to jobtype,
            "im_sq_number" to screeningsCount.toString()

        )

        val screenEvent = ScreenViewEvent(screenPath, type, params)
        view.sendAnalyticsEvent(screenEvent)
    }

    // Context screens are not counted as questions
    private fun getQuestionsCount(): Int {
        // Context entries counted in the ordered list are subtracted from the question list's
        // size, so both lists must describe the same steps. Example: 8 questions entries with one
        // first, one middle and one finish context screen give 5.
        return screeningQuestions.size - screeningQuestionsFragment.count {
            it.typeId == ScreeningQuestionsSections.CONTEXT_FIRST.typeId || it.typeId == ScreeningQuestionsSections.CONTEXT_MIDDLE.typeId || it.typeId == ScreeningQuestionsSections.CONTEXT_FINISH.typeId
        }
    }

    private fun getScreenByPosition(): Int {
        // Throws IndexOutOfBoundsException when currentPosition is past the end of the ordered
        // list.
        return screeningQuestionsFragment[currentPosition].typeId
    }

    private fun setProgressBar() {
        // Integer percentage that counts the current step as reached: with 8 entries, position 0
        // gives 12 and position 7 gives 100. An empty question list throws ArithmeticException.
        view.setProgressBarPercentage((currentPosition + 1) * 100 / screeningQuestions.size)
    }

    /**
     * Common redisplay step for every navigation, including returns from edit forms: loads the
     * fragment for currentPosition, then the progress.
     */
    private fun processScreenDisplayed() {
        loadCurrentScreen(getScreenByPosition())
        setProgressBar()
    }

    /**
     * The argument is a section typeId, not an index; the question data still comes from
     * currentPosition, and a typeId matching no branch loads nothing.
     */
    private fun loadCurrentScreen(position: Int) {
        when (position) {
            // Single and multiple choice use the same fragment class and differ only in the tag.
            ScreeningQuestionsSections.SINGLE_CHOICE.typeId -> view.loadFragment(
                SqQuestionMultipleChoiceFragment.newInstance(
                    screeningQuestions[currentPosition],
                    getTitleText()
                ),
                "SCREENING_LIST_ONE_OPTION"
            )
            ScreeningQuestionsSections.MULTIPLE_CHOICE.typeId -> view.loadFragment(
                SqQuestionMultipleChoiceFragment.newInstance(
                    screeningQuestions[currentPosition],
                    getTitleText()
                ),
                "SCREENING_LIST_SOME_OPTIONS"
            )
            ScreeningQuestionsSections.OPEN.typeId -> view.loadFragment(
                SqQuestionOpenFragment.newInstance(
                    screeningQuestions[currentPosition],
                    getTitleText()
                ),
                "SCREENING_OPEN"
            )
            // Delegated because which fragment appears depends on saved availability and on
            // whether this step was already shown.
            ScreeningQuestionsSections.SHOW_AVAILABILITY.typeId -> checkAvailabilityScreenToShow()
            ScreeningQuestionsSections.EDIT_AVAILABILITY.typeId -> view.loadFragment(
                SqEditAvailabilityFragment.newInstance(
                    availability
                ),
                "SCREENING_EDIT_AVAILABILITY"
            )
            ScreeningQuestionsSections.YES_NO.typeId -> view.loadFragment(
                SqQuestionYesNoFragment.newInstance(
                    screeningQuestions[currentPosition], getTitleText()
                ),
                "SCREENING_YES_NO"
            )
            ScreeningQuestionsSections.SHOW_LICENSE_INFO.typeId -> view.loadFragment(
                SqShowLicenseInfoFragment.newInstance(
                    driverLicenseTypesList,
                    candidate
                ),
                "SCREENING_SHOW_DRIVER_INFO"
            )
            ScreeningQuestionsSections.EDIT_LICENSE_INFO.typeId -> view.loadFragment(
                SqEditLicenseInfoFragment.newInstance(
                    driverLicenseTypesList, candidate
                ),
                "SCREENING_EDIT_DRIVER_INFO"
            )
            ScreeningQuestionsSections.SHOW_VEHICLE_INFO.typeId -> view.loadFragment(
                SqShowVehicleInfoFragment.newInstance(
                    ownCarOptionsList, candidate
                ),
                "SCREENING_SHOW_VEHICLE_INFO"
            )
            ScreeningQuestionsSections.EDIT_VEHICLE_INFO.typeId -> view.loadFragment(
                SqEditVehicleInfoFragment.newInstance(
                    ownCarOptionsList, candidate
                ),
                "SCREENING_EDIT_VEHICLE_INFO"
            )
            ScreeningQuestionsSections.SHOW_VEHICLE_LICENSE_INFO.typeId -> view.loadFragment(
                SqShowVehicleLicenseInfoFragment.newInstance(
                    driverLicenseTypesList, ownCarOptionsList, candidate
                ),
                "SCREENING_SHOW_CAR_DRIVER_INFO"
            )
            ScreeningQuestionsSections.EDIT_VEHICLE_LICENSE_INFO.typeId -> view.loadFragment(
                SqEditVehicleLicenseInfoFragment.newInstance(
                    driverLicenseTypesList, ownCarOptionsList, candidate
                ),
                "SCREENING_EDIT_CAR_DRIVER_INFO"
            )
            ScreeningQuestionsSections.CONTEXT_FIRST.typeId -> loadFirstScreen()
            // Example of the argument: screeningsCount 6 at position 3 gives 4.
            ScreeningQuestionsSections.CONTEXT_MIDDLE.typeId -> view.loadFragment(
                SqContextMiddleFragment.newInstance(screeningsCount - currentPosition + 1),
                "SCREENING_CONTEXT_MIDDLE"
            )
            ScreeningQuestionsSections.CONTEXT_FINISH.typeId -> loadFinishScreen()
            // Professional info and vehicle categories are taken from the interactor at load time,
            // not from this class's candidate.
            ScreeningQuestionsSections.SHOW_VEHICLE_TYPE_INFO.typeId -> view.loadFragment(
                SqShowVehicleTypeFragment.newInstance(
                    screeningQuestions[currentPosition],
                    interactor.getProfessionalInfoDto(),
                    interactor.getVehicleTypeCategoryList()
                ),
                "SCREENING_SHOW_VEHICLE_TYPE"
            )
        }
    }

    /**
     * Both the legacy and the GA4 event are sent each time the finish screen loads; the fragment
     * also gets the GA4 screen name and parameters.
     */
    private fun loadFinishScreen() {
        sendScreenViewAnalytics("/confirmacion-completa/")
        sendGA4SQEvent(
            "sq_info",
            getGA4SQQuestionsScreenName("/candidatos/sq/confirmacion-completa/")
        )
        view.loadFragment(
            SqContextFinishFragment.newInstance(
                getGA4SQQuestionsScreenName("/candidatos/sq/confirmacion-completa/"),
                GA4Parameters(
                    offerId = offerId.toString(),
                    businessGroup = companyDto.businessgroup,
                    offerTitle = offerDetail.title,
                    jobTypeOffer = jobtype,
                    sqNumber = screeningsCount
                )
            ), "SCREENING_CONTEXT_FINISH"
        )
    }

    /**
     * Only the legacy screen view is sent here; the GA4 start event is sent from onCreate.
     */
    private fun loadFirstScreen() {
        sendScreenViewAnalytics("/inicio/")
        view.loadFragment(
            SqContextFirstFragment.newInstance(screeningsCount), "SCREENING_CONTEXT_FIRST"
        )
    }

    // Without a saved availability the first visit opens the edit form directly
    private fun checkAvailabilityScreenToShow() {
        // A non-null candidateUpdate counts as saved even when empty, whereas
        // onEditAvailabilityRightButtonClicked tests with isNullOrEmpty.
        if (availability.candidateUpdate != null || availabilityScreenProcessed) {
            view.loadFragment(
                SqShowAvailabilityFragment.newInstance(
                    availability,
                    candidateAvailabilityUpdatedFirstTime
                ),
                "SCREENING_EDIT_AVAILABILITY"
            )
        } else {
            view.loadFragment(
                SqEditAvailabilityFragment.newInstance(availability),
                "SCREENING_SHOW_AVAILABILITY"
            )
        }
        // Set after either branch, so going back to this step or redisplaying it after saving the
        // form shows the summary.
        availabilityScreenProcessed = true
    }

    /**
     * Position 1 gets the first-title prefix and the next-to-last position the last-title prefix;
     * others get a random prefix, so a step can show a different title each time it loads.
     * Example: with 10 entries, positions 1 and 8 are fixed.
     */
    private fun getTitleText(): String = if (currentPosition == 1) {
        stringManager.getString(R.string.sq_title_first) + getGroupName()
    } else if (currentPosition == screeningQuestions.size - 2) {
        stringManager.getString(R.string.sq_title_last) + getGroupName()
    } else {
        getRandomTitle()
    }

    private fun getGroupName(): String {
        // groupIds 2 and 6 take the plural prefix and every other id the singular one; the group
        // name is lowercased with the device default locale and followed by a colon.
        return if (screeningQuestions[currentPosition].groupId != 2 && screeningQuestions[currentPosition].groupId != 6) {
            stringManager.getString(R.string.sq_title_your) + screeningQuestions[currentPosition].groupName.lowercase(
                Locale.getDefault()
            ) + ":"
        } else {
            stringManager.getString(R.string.sq_title_your_plural) + screeningQuestions[currentPosition].groupName.lowercase(
                Locale.getDefault()
            ) + ":"
        }
    }

    private fun getRandomTitle(): String {
        val names = intArrayOf(
            R.string.sq_title_regarding, R.string.sq_title_about, R.string.sq_title_tell_us
        )
        // The upper bound of Random.nextInt is exclusive, so indices 0 to 2 each select one of the
        // three prefixes.
        return when (names[Random.nextInt(0, names.size)]) {
            R.string.sq_title_regarding -> stringManager.getString(R.string.sq_title_regarding) + getGroupName()
            R.string.sq_title_about -> stringManager.getString(R.string.sq_title_about) + getGroupName()
            else -> stringManager.getString(R.string.sq_title_tell_us) + getGroupName()
        }
    }

    /**
     * This and the other edit buttons below replace the fragment without moving currentPosition or
     * the progress bar; the edit form's left or right button then redisplays the step.
     */
    override fun onEditVehicleLicenseButtonClicked() {
        view.loadFragment(
            SqEditVehicleLicenseInfoFragment.newInstance(
                driverLicenseTypesList,
                ownCarOptionsList,
                candidate
            ),
            "SCREENING_EDIT_VEHICLE_INFO"
        )
    }

    override fun onEditVehicleButtonClicked() {
        view.loadFragment(
            SqEditVehicleInfoFragment.newInstance(ownCarOptionsList, candidate),
            "SCREENING_EDIT_VEHICLE_INFO"
        )
    }

    override fun onEditLicenseButtonClicked() {
        view.loadFragment(
            SqEditLicenseInfoFragment.newInstance(driverLicenseTypesList, candidate),
            "SCREENING_EDIT_DRIVER_INFO"
        )
    }

    override fun onEditVehicleTypesButtonClicked() {
        view.loadFragment(
            SqEditVehicleTypeFragment.newInstance(
                screeningQuestions[currentPosition]
            ),
            "SCREENING_LIST_SOME_OPTIONS"
        )
    }

    /**
     * The answer is stored at the current index before the interactor is updated and the step is
     * redisplayed.
     */
    override fun onEditVehicleTypeRightButtonClicked(screeningQuestion: ScreeningQuestionsDto) {
        saveSqAnswer(screeningQuestion)
        interactor.updateVehicleTypesInformed(screeningQuestion)
        processScreenDisplayed()
    }

    /**
     * Replaces the whole candidate with the edited one and loads the screen for the given typeId,
     * leaving currentPosition and the progress bar unchanged.
     */
    override fun onRightEditButtonClicked(candidateInfo: CandidateBaseDto, position: Int) {
        candidate = candidateInfo
        loadCurrentScreen(position)
    }

    /**
     * Discards the edit: the candidate is not replaced, so the step reloads with the earlier data.
     */
    override fun onLeftEditButtonClicked() {
        processScreenDisplayed()
    }

    override fun onEditAvailabilityButtonCLicked() {
        view.loadFragment(
            SqEditAvailabilityFragment.newInstance(availability),
            "SCREENING_EDIT_AVAILABILITY"
        )
    }

    /**
     * The first-time test looks at the availability held before it is replaced below, and the flag
     * never goes back to false.
     */
    override fun onEditAvailabilityRightButtonClicked(availability: AvailabilityBO) {
        if (this.availability.candidateUpdate.isNullOrEmpty()) {
            candidateAvailabilityUpdatedFirstTime = true
        }
        this.availability = availability
        // Makes setCandidateAvailability send this availability when the user applies.
        candidateAvailabilityUpdated = true
        // For the SHOW_AVAILABILITY step this now loads the summary, because
        // availabilityScreenProcessed is already true.
        processScreenDisplayed()
    }

    override fun onToolbarCloseButtonClicked() {
        // The last index is reached only through a successful apply, so closing there finishes
        // with RESULT_OK; on any other step a warning dialog asks first.
        if (currentPosition == screeningQuestions.size - 1) {
            sendGA4PurchaseScreenViewEvent()
            view.finishActivityWithResult(Activity.RESULT_OK)
        } else {
            val dialogSetup = DialogSetup()
            dialogSetup.alertType = DialogAlertType.WARNING
            dialogSetup.titleResourceId = R.string.sq_exit_dialog_title
            dialogSetup.messageResourceId = R.string.sq_exit_dialog_body
            dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            dialogSetup.acceptButtonTextResourceId = R.string.sq_exit_dialog_accept
            dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            dialogSetup.cancelButtonTextResourceId = R.string.sq_exit_dialog_cancel
            // Accept keeps the user in the flow and cancel leaves it: the listener maps NO_ACTION
            // to hiding progress and EXIT to finishing with RESULT_CANCELED.
            dialogSetup.accept = DialogActionType.NO_ACTION
            dialogSetup.cancel = DialogActionType.EXIT
            view.showDialog(this, dialogSetup)
        }
    }

    override fun onLeftButtonClicked() {
        // At position 0 the left button does nothing.
        if (currentPosition > 0) {
            processLeftButtonNavigation()
        }
    }

    private fun processLeftButtonNavigation() {
        currentPosition--
        processScreenDisplayed()
    }

    /**
     * Example with 5 entries: positions 0 to 2 advance; at 3 the next step is the last, so the
     * apply dialog appears and only a successful apply moves to 4; at 4 the flow closes with
     * RESULT_OK. With one entry, position 0 is already the last and closes at once.
     */
    override fun onRightButtonClicked() {
        if ((currentPosition + 1) == screeningQuestions.size - 1) {
            showApplyOfferDialog()
        } else if (currentPosition == screeningQuestions.size - 1) {
            sendGA4PurchaseScreenViewEvent()
            closeScreening(Activity.RESULT_OK)
        } else {
            currentPosition++
            processScreenDisplayed()
        }
    }

    private fun closeScreening(resultCode: Int) {
        view.finishActivityWithResult(resultCode)
    }

    /**
     * Uses the default registration path; getGA4ScreenName applies orEmpty, so a null business
     * group adds nothing to the name.
     */
    private fun sendGA4PurchaseScreenViewEvent() {
        val ga4ScreenViewEvent = GA4ScreenViewEvent(getGA4ScreenName())
        view.sendAnalyticsEvent(ga4ScreenViewEvent)
    }

    private fun getGA4ScreenName(
        screenPath: String = "/candidatos/detalle-oferta/inscrito/"
    ): String = screenPath + offerDetail.company?.businessgroup.orEmpty() + "/" + offerDetail.offerId

    /**
     * Accept maps to ACCEPT, which starts the update and apply; cancel maps to NO_ACTION and
     * leaves the position unchanged.
     */
    private fun showApplyOfferDialog() {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.INFO
        dialogSetup.titleResourceId = R.string.sq_apply_dialog_title
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.sq_apply_dialog_accept
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        dialogSetup.cancelButtonTextResourceId = R.string.sq_apply_dialog_cancel
        dialogSetup.accept = DialogActionType.ACCEPT
        dialogSetup.cancel = DialogActionType.NO_ACTION
        view.showDialog(this, dialogSetup)
    }

    /**
     * Copies candidate fields, turning hasDrivingLicense into a Double; the hasVehicle copied from
     * the candidate is then overwritten with 1.0 when the vehicle ids taken from the answers are
     * not empty and 0.0 otherwise.
     */
    private fun getProfessionalInfoDto(): ProfessionalInfoOutputDto {
        val professionalInfoDto = ProfessionalInfoOutputDto()
        with(professionalInfoDto) {
            this.nationalityid = candidate.nationalityid
            this.workPermit = candidate.workPermit
            this.hasDrivingLicense = candidate.hasDrivingLicense.toDouble()
            this.drivingLicenseId = candidate.drivingLicenseId
            this.hasVehicle = candidate.hasVehicle
            this.nationalInsuranceNumber = candidate.nationalInsuranceNumber
            this.handicapDegreeId = candidate.handicapDegreeId
            this.minimalSalaryId = candidate.minimalSalaryId
            this.jobtype = candidate.jobtype
        }
        val vehicleIdList = interactor.getVehicleIdList(screeningQuestions)
        professionalInfoDto.vehicleTypes = vehicleIdList
        professionalInfoDto.hasVehicle = if (vehicleIdList.size > 0) 1.0 else 0.0
        return professionalInfoDto
    }

    /**
     * Only an accept button, mapped to NO_ACTION, so the user stays on the next-to-last step and
     * pressing right shows the apply dialog again.
     */
    private fun showSqGenericError() {
        view.showProgressDialog(false)

        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.sq_error_dialog_title
        dialogSetup.messageResourceId = R.string.sq_error_dialog_body
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.sq_error_dialog_accept
        dialogSetup.accept = DialogActionType.NO_ACTION
        view.showDialog(this, dialogSetup)
    }

    /**
     * Accept maps to EXIT, so confirming finishes the activity with RESULT_CANCELED.
     */
    private fun showAlreadySubscribedInfo() {
        view.showProgressDialog(false)

        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.INFO
        dialogSetup.titleResourceId = R.string.already_subscribed_offer_workday_title
        dialogSetup.messageResourceId = R.string.already_subscribed_offer_workday_message
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.sq_error_dialog_accept
        dialogSetup.accept = DialogActionType.EXIT
        view.showDialog(this, dialogSetup)
    }

    /**
     * Unchecked cast; the reference is replaced, so fragments built before this callback keep the
     * earlier list.
     */
    override fun onGetOwnCarOptionsListSuccess(ownCarOptions: ArrayList<Any>) {
        ownCarOptionsList = ownCarOptions as ArrayList<String>
    }

    /**
     * Same as the car options: unchecked cast and reference replacement.
     */
    override fun onDriverLicensesOptionsListSuccess(licenseOptions: ArrayList<Any>) {
        driverLicenseTypesList = licenseOptions as ArrayList<DriverLicenseDto>
    }

    /**
     * Handles every dialog opened by this class; a null type or any other action does nothing.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.ACCEPT -> updateInfoAndApplyOffer()
            DialogActionType.NO_ACTION -> view.showProgressDialog(false)
            DialogActionType.EXIT -> view.finishActivityWithResult(Activity.RESULT_CANCELED)
            else -> {}
        }
    }

    /**
     * The three requests are started one after another without waiting; the progress dialog shown
     * afterwards is hidden by the apply callbacks. The apply always sends the current
     * availability, formatted, whether or not it changed.
     */
    private fun updateInfoAndApplyOffer() {
        profileInteractor.putCandidateProfessionalInfo(this, getProfessionalInfoDto())
        setCandidateModifiedAvailability()
        interactor.applyToOfferWithSq(
            this,
            getCandidateAvailabilityFormatted(),
            offerId,
            screeningQuestions,
            candidate,
            offerDetail
        )
        view.showProgressDialog(true)
    }

    private fun getCandidateAvailabilityFormatted(): AvailabilityItemDto =
        availabilityInteractor.processCandidateAvailability(availability)

    /**
     * Skipped when the availability form was never saved, so unchanged availability is not sent.
     */
    private fun setCandidateModifiedAvailability() {
        if (candidateAvailabilityUpdated) {
            availabilityInteractor.setCandidateAvailability(this, availability)
        }
    }

    /**
     * Moves from the next-to-last to the last step, which the right and close buttons then treat
     * as completed.
     */
    override fun onApplyOfferWithScreeningQuestionsSuccess() {
        view.showProgressDialog(false)
        currentPosition++
        processScreenDisplayed()
    }

    /**
     * currentPosition is left unchanged, so the user can try applying again.
     */
    override fun onApplyOfferWithScreeningQuestionsError() {
        showSqGenericError()
    }

    /**
     * The info dialog exits the flow on accept.
     */
    override fun onApplyOfferWithScreeningQuestionsCandidateApplied() {
        showAlreadySubscribedInfo()
    }

    /**
     * GA4 event whose page name is the given text; parameters mirror the legacy ones but take
     * offerId from the saved id rather than offerDetail.
     */
    private fun sendGA4SQEvent(eventName: String, eventAction: String) {
        val parameters = GA4Parameters(
            offerId = offerId.toString(),
            businessGroup = companyDto.businessgroup,
            offerTitle = offerDetail.title,
            jobTypeOffer = jobtype,
            sqNumber = screeningsCount
        )

        view.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                eventType = eventName,
                pageName = eventAction,
                parameters = parameters
            )
        )
    }

    /**
     * select_content event with content fixed to "sq" and the pressed button as destination.
     */
    private fun sendGA4SelectContentEvent(screenPath: String, button: String) {
        val parameters = GA4Parameters(
            content = "sq",
            destination = button,
            offerId = offerId.toString(),
            businessGroup = companyDto.businessgroup,
            offerTitle = offerDetail.title,
            jobTypeOffer = jobtype,
            sqNumber = screeningsCount
        )

        view.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = screenPath,
                parameters = parameters
            )
        )
    }

    /**
     * Example: "/candidatos/sq/inicio/", group "abc" and offerId 42 give
     * "/candidatos/sq/inicio/abc/42"; unlike getGA4ScreenName, no orEmpty is applied to the group.
     */
    private fun getGA4SQQuestionsScreenName(screenPath: String): String {
        return screenPath +
            companyDto.businessgroup +
            "/" + offerId
    }
}
