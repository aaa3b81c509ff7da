/*
 * Builds the ordered list of screens for an offer's screening questions and sends the candidate's
 * answers. processScreeningQuestions edits the caller's question list in place, adding context
 * screens and swapping edit screens for show screens. When vehicle-type questions are present, it
 * then fetches additional info and vehicle types before the list reaches the ordering listener.
 * applyToOfferWithSq turns the selected answers, vehicle and license data and availability into
 * one DTO and sends it through one of two APIs. Each request method stores its listener in one
 * field that the matching callback reads, so the request must come first and a newer request
 * replaces an older listener.
 */
package renteto.randstad_candidates.interactor

import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractorContract.OnApplyOfferWithScreeningQuestionsFinished
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractorContract.OnGetLicensesOptionsListFinished
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractorContract.OnGetOwnCarOptionsListFinished
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractorContract.OnScreeningQuestionsFragmentOrderFinished
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.VehicleTypesDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.TalentService
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.model.screeningquestions.SendSqAnswersDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetDriverLicensesServiceListener
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetOwnCarServiceListener
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetVehicleTypesListFinishedServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetAdditionalInfoServiceListener
import renteto.randstad_candidates.repository.contract.OffersContract.OnApplyOfferWithScreeningQuestionsServiceListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.NewApiServiceImpl
import renteto.randstad_candidates.repository.remotes.OffersRemoteImpl
import renteto.randstad_candidates.ui.components.randstadmultiselect.VehicleCategoryTypes
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.customexceptions.CandidateAlreadyApplied
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.CONTEXT_FINISH
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.CONTEXT_FIRST
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.CONTEXT_MIDDLE
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.EDIT_AVAILABILITY
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.EDIT_LICENSE_INFO
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.EDIT_VEHICLE_INFO
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.EDIT_VEHICLE_LICENSE_INFO
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.SHOW_AVAILABILITY
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.SHOW_LICENSE_INFO
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.SHOW_VEHICLE_INFO
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections.SHOW_VEHICLE_LICENSE_INFO
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

/**
 * Implements the service listener interfaces itself, so it passes `this` to the remotes and
 * receives their results through the override methods below.
 */
class ScreeningQuestionsInteractor @Inject constructor() : OnApplyOfferWithScreeningQuestionsServiceListener,
  OnCommonsGetOwnCarServiceListener, OnCommonsGetDriverLicensesServiceListener,
  OnCommonsGetVehicleTypesListFinishedServiceListener, OnGetAdditionalInfoServiceListener {

  /**
   * Holds the caller's list by reference, so every check and add step that inserts, removes or
   * retypes entries also changes the caller's list. The ordering listener receives this same
   * instance.
   */
  private lateinit var screeningQuestionsDto: ArrayList<ScreeningQuestionsDto>
  private lateinit var driverLicensesOptionsListener: OnGetLicensesOptionsListFinished
  private lateinit var orderScreeningQuestionsListener: OnScreeningQuestionsFragmentOrderFinished
  private lateinit var onGetScreeningQuestionsListener: ScreeningQuestionsInteractorContract.OnGetScreeningQuestionsListener
  /**
   * Created on first use from the shared API client; only getScreeningQuestions uses it.
   */
  private val talentService: TalentService by lazy { ApiClient.client.create(TalentService::class.java) }
  private lateinit var ownCarOptionsListener: OnGetOwnCarOptionsListFinished
  /**
   * Set only by the vehicle-types success callback; being lateinit, reading it through
   * getVehicleTypeCategoryList before that callback throws.
   */
  private lateinit var vehicleTypesCategoryList : ArrayList<VehicleTypesCategoryDto>
  /**
   * Set by the additional-info callback. getVehicleIdList checks isInitialized first, while
   * checkIfVehicleSelected, updateVehicleTypesInformed and getProfessionalInfoDto need it already
   * set.
   */
  private lateinit var professionalInfoInputDto: ProfessionalInfoInputDto
  /**
   * When null, checkAvailabilityScreen removes the edit-availability entry without putting a show
   * screen in its place.
   */
  private var availability: AvailabilityBO? = null

  private lateinit var applyOfferListener: OnApplyOfferWithScreeningQuestionsFinished

  @Inject
  internal lateinit var randstadConfigManager: RandstadConfigManager
  val newOffersAPI = KoinJavaComponent.get<NewApiServiceImpl>(
    NewApiServiceImpl::class.java, null, null
  )

  /**
   * Stored by processScreeningQuestions; applyToOfferWithSq builds its payload from its own
   * candidate argument instead of this field.
   */
  lateinit var candidate: CandidateBaseDto

  @Inject
  lateinit var offersRemote: OffersRemoteImpl

  @Inject
  lateinit var commonsRemote: CommonsRemoteImpl

  @Inject
  lateinit var myProfileRemoteImpl: MyProfileRemoteImpl


  /**
   * The listener is stored before the request because onCommonsGetOwnCarServiceSuccess reads it;
   * only the success result is forwarded.
   */
  fun getOwnCarOptions(listener: OnGetOwnCarOptionsListFinished) {
    ownCarOptionsListener = listener
    commonsRemote.getOwnCarTypes(this)
  }

  /**
   * The listener is stored before the request because onCommonsGetDriverLicensesServiceSuccess
   * reads it.
   */
  fun getLicenseOptions(listener: OnGetLicensesOptionsListFinished) {
    driverLicensesOptionsListener = listener
    commonsRemote.getDriverLicenseTypes(this)
  }

  /**
   * Starts the screen-ordering flow. The listener gets the result either at once from
   * checkVehicleTypeScreen or later, after two chained remote calls.
   */
  fun processScreeningQuestions(
    listener: OnScreeningQuestionsFragmentOrderFinished,
    screeningQuestions: ArrayList<ScreeningQuestionsDto>, candidateBaseDto: CandidateBaseDto,
    availability: AvailabilityBO?
  ) {
    this.orderScreeningQuestionsListener = listener
    this.candidate = candidateBaseDto
    this.screeningQuestionsDto = screeningQuestions
    this.availability = availability
    addContextScreens()
  }

  /**
   * True when at least one entry is a yes/no question with a sub group; an empty list gives false.
   */
  private fun containsVehicleTypeQuestions(): Boolean {
    var responseBool = false
    if (screeningQuestionsDto.isNotEmpty()) {
      for (screeningQuestion in screeningQuestionsDto) {
        if (isVehicleTypeQuestion(screeningQuestion)) {
          responseBool = true
          break
        }
      }
    }
    return responseBool
  }

  /**
   * Order matters. The middle screen is placed from the question count alone, before the first and
   * finish screens exist. The availability and vehicle/license swaps keep their positions. The
   * vehicle-type check runs last because it hands the list off, possibly asynchronously.
   */
  private fun addContextScreens() {
    checkForMiddleScreen()
    addFirstScreen()
    checkAvailabilityScreen()
    checkDrivePermissionOrCarScreen()
    checkFinishScreen()
    checkVehicleTypeScreen()
  }

  /**
   * Without vehicle-type questions the list is reported now. Otherwise the candidate's additional
   * info is fetched, and both its success chain and its error callback end by reporting the list.
   */
  private fun checkVehicleTypeScreen() {
    if (containsVehicleTypeQuestions()) {
      myProfileRemoteImpl.getAdditionalInfo(this)
    } else {
      // The cast is unchecked and passes on the same list instance.
      orderScreeningQuestionsListener.onScreeningQuestionsFragmentOrderFinishedSuccess(
        screeningQuestionsDto as ArrayList<Any>
      )
    }
  }


  private fun addFirstScreen() {
    // Inserted at index 0 after the middle screen is placed, which shifts every later index by
    // one.
    screeningQuestionsDto.add(0, createScreen(CONTEXT_FIRST.typeId))
  }

  /**
   * Applies only to more than three questions, using integer division. With five questions the
   * index is 5 / 2 = 2, so the screen sits before the third question; four questions also give
   * index 2.
   */
  private fun checkForMiddleScreen() {
    if (screeningQuestionsDto.size > 3) {
      val index = screeningQuestionsDto.size / 2
      screeningQuestionsDto.add(index, createScreen(CONTEXT_MIDDLE.typeId))
    }
  }

  /**
   * Only the first edit-availability entry is handled. It is removed and may be replaced at the
   * same index by a show screen.
   */
  private fun checkAvailabilityScreen() {
    val index = screeningQuestionsDto.indexOfFirst {
      it.typeId == EDIT_AVAILABILITY.typeId
    }

    if (index != -1) {
      screeningQuestionsDto.removeAt(index)

      // With availability null nothing is reinserted, so the question drops out of the flow.
      availability?.let {
        // A missing update date, or one more than 60 days old, brings back the show-availability
        // screen.
        if (it.candidateUpdate == null || availabilityUpdateNeeded(it.candidateUpdate.toString())) {
          screeningQuestionsDto.add(index, createScreen(SHOW_AVAILABILITY.typeId))
        } else if (screeningQuestionsDto.size == 1) {
          screeningQuestionsDto.add(index, createScreen(SHOW_AVAILABILITY.typeId))
        }
      }
    }

  }

  /**
   * Each of the three edit types is swapped for its show type at the same position. Only the first
   * match of each is replaced, and the new screens carry no question text or answers.
   */
  private fun checkDrivePermissionOrCarScreen() {
    val indexOfEditVehicleLicenseInfo =
      screeningQuestionsDto.indexOfFirst { it.typeId == EDIT_VEHICLE_LICENSE_INFO.typeId }
    if (indexOfEditVehicleLicenseInfo != -1) {
      screeningQuestionsDto.removeAt(indexOfEditVehicleLicenseInfo)
      screeningQuestionsDto.add(
        indexOfEditVehicleLicenseInfo,
        createScreen(SHOW_VEHICLE_LICENSE_INFO.typeId)
      )
    }

    val indexOfEditVehicleInfo =
      screeningQuestionsDto.indexOfFirst { it.typeId == EDIT_VEHICLE_INFO.typeId }
    if (indexOfEditVehicleInfo != -1) {
      screeningQuestionsDto.removeAt(indexOfEditVehicleInfo)
      screeningQuestionsDto.add(indexOfEditVehicleInfo, createScreen(SHOW_VEHICLE_INFO.typeId))
    }

    val indexOfEditLicenseInfo =
      screeningQuestionsDto.indexOfFirst { it.typeId == EDIT_LICENSE_INFO.typeId }
    if (indexOfEditLicenseInfo != -1) {
      screeningQuestionsDto.removeAt(indexOfEditLicenseInfo)
      screeningQuestionsDto.add(
        indexOfEditLicenseInfo,
        createScreen(SHOW_LICENSE_INFO.typeId)
      )
    }


  }

  private fun checkFinishScreen() {
    // Appended after the swaps so it stays last in the list given to the listener, also on the
    // vehicle-type path.
    screeningQuestionsDto.add(createScreen(CONTEXT_FINISH.typeId))
  }

  /**
   * Ids and text are set only when non-null, otherwise the DTO keeps its own values. Both answer
   * lists are always assigned, so passing null clears them. Question text is lowercased with the
   * default locale.
   */
  private fun createScreen(
    screenId: Int,
    categoryId: Int? = null,
    subCategoryId: Int? = null,
    sqQuestionText: String? = null,
    sqAnswers: ArrayList<SqAnswersDto>? = null,
    vehicleCategoryAnswers: ArrayList<SqAnswersDto>? = null
  ): ScreeningQuestionsDto {
    return ScreeningQuestionsDto().apply {
      typeId = screenId
      categoryId?.let { this.groupId = it }
      subCategoryId?.let { this.subGroupID = it }
      sqQuestionText?.let { this.sqQuestionText = it.lowercase(Locale.getDefault()) }
      this.sqAnswers = sqAnswers
      this.vehicleCategoryAnswers = vehicleCategoryAnswers
    }
  }

  fun applyToOfferWithSq(
    listener: OnApplyOfferWithScreeningQuestionsFinished,
    availabilityItemDto: AvailabilityItemDto?,
    offerId: Long,
    screeningQuestions: ArrayList<ScreeningQuestionsDto>,
    candidate: CandidateBaseDto,
    offerDetail: OfferDetailDto
  ) {
    applyOfferListener = listener
    // The remote offers call is used only when the new subscription API is off and isWorkday is
    // false. Any other combination goes through newOffersAPI.
    if (!randstadConfigManager.getNewSubscriptionApiIsActive() && !offerDetail.isWorkday) {
      offersRemote.applyOfferWithScreeningQuestions(
        randstadConfigManager.getUseJwtValue(),
        this,
        offerId,
        getScreeningQuestionsAnswersDto(screeningQuestions, availabilityItemDto, candidate)
      )
    } else {
      // The request runs on the IO dispatcher and the listener is called on Main. The scope is
      // created for each call and not kept.
      CoroutineScope(Dispatchers.IO).launch {
        val result = newOffersAPI.subscribeToNewOfferWithScreening(
          offerId, offerDetail.sourceId, offerDetail.externalOfferId.orEmpty(),
          dto = getScreeningQuestionsAnswersDto(screeningQuestions, availabilityItemDto, candidate)
        )
        withContext(Dispatchers.Main) {
          // A null result, or any failure other than CandidateAlreadyApplied, reaches the generic
          // error callback.
          when {
            result?.isSuccess == true -> {
              applyOfferListener.onApplyOfferWithScreeningQuestionsSuccess()
            }
            result?.exceptionOrNull() is CandidateAlreadyApplied -> {
              applyOfferListener.onApplyOfferWithScreeningQuestionsCandidateApplied()
            }
            else -> {
              applyOfferListener.onApplyOfferWithScreeningQuestionsError()
            }
          }
        }
      }
    }
  }

  /**
   * Assembles the payload from the selected answers, the vehicle flag, the license id and the
   * given availability, which may be null.
   */
  private fun getScreeningQuestionsAnswersDto(
    screeningQuestionsList: ArrayList<ScreeningQuestionsDto>,
    availabilityDto: AvailabilityItemDto?,
    candidateDto: CandidateBaseDto
  ): ScreeningQuestionsAnswersDto {
    val screeningQuestionsAnswersDto = ScreeningQuestionsAnswersDto()
    addScreeningQuestionAnswers(screeningQuestionsAnswersDto, screeningQuestionsList)
    setVehicleAndDriversLicenseInfo(screeningQuestionsAnswersDto, candidateDto)
    screeningQuestionsAnswersDto.availability = availabilityDto

    return screeningQuestionsAnswersDto
  }

  private fun addScreeningQuestionAnswers(
    screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto,
    screeningQuestionsList: ArrayList<ScreeningQuestionsDto>
  ) {
    // Each selected answer of each question becomes one entry with the question id, answer id and
    // answer text. A question with two selections yields two entries; questions with null answers
    // add nothing.
    for (screeningQuestion in screeningQuestionsList) {
      val screeningQuestionAnswerList = screeningQuestion.sqAnswers
      if (screeningQuestionAnswerList != null) {
        for (screeningQuestionAnswer in screeningQuestionAnswerList) {
          if (screeningQuestionAnswer.isSelected) {
            screeningQuestionsAnswersDto.answers?.add(
              SendSqAnswersDto(
                screeningQuestion.sqQuestionId, screeningQuestionAnswer.sqAnswerId,
                screeningQuestionAnswer.sqAnswerText
              )
            )
          }
        }
      }
    }
  }

  /**
   * Used only by containsVehicleTypeQuestions to decide whether the vehicle-type chain runs.
   */
  private fun isVehicleTypeQuestion(screeningQuestion: ScreeningQuestionsDto): Boolean {
    return (screeningQuestion.typeId == ScreeningQuestionsSections.YES_NO.typeId
      && screeningQuestion.subGroupID != -1)
  }

  private fun setHasVehicle(
    screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto,
    candidateDto: CandidateBaseDto
  ) {
    // Any non-zero value counts as having a vehicle: 1.0 gives true and 0.0 gives false.
    screeningQuestionsAnswersDto.hasVehicle = candidateDto.hasVehicle != 0.0
  }

  private fun setDriverLicenseType(
    screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto,
    candidateDto: CandidateBaseDto
  ) {
    screeningQuestionsAnswersDto.driverLicenseTypeId = candidateDto.drivingLicenseId
  }

  private fun setVehicleAndDriversLicenseInfo(
    screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto,
    candidateDto: CandidateBaseDto
  ) {
    setHasVehicle(screeningQuestionsAnswersDto, candidateDto)
    setDriverLicenseType(screeningQuestionsAnswersDto, candidateDto)
  }

  /**
   * Callback of the offersRemote branch only; the subscription branch calls the listener directly.
   */
  override fun onApplyOfferWithScreeningQuestionsServiceSuccess() {
    applyOfferListener.onApplyOfferWithScreeningQuestionsSuccess()
  }

  override fun onApplyOfferWithScreeningQuestionsServiceError(
    errorMessage: String,
    errorCode: Int
  ) {
    // The message and code are not passed on; the listener only learns that the request failed.
    applyOfferListener.onApplyOfferWithScreeningQuestionsError()
  }


  /**
   * Forwards to the listener stored by getLicenseOptions.
   */
  override fun onCommonsGetDriverLicensesServiceSuccess(driverLicenses: ArrayList<Any>) {
    driverLicensesOptionsListener.onDriverLicensesOptionsListSuccess(driverLicenses)
  }

  override fun onCommonsGetOwnCarServiceSuccess(ownCarTypes: ArrayList<Any>) {
    ownCarOptionsListener.onGetOwnCarOptionsListSuccess(ownCarTypes)
  }



  /**
   * The id comes from the first answer whose text contains "no" anywhere, ignoring case. With no
   * match, or null answers, the id is null. The text is fixed and the type is multiple choice.
   */
  private fun createNegativeAnswer(sqAnswers: ArrayList<SqAnswersDto>?): SqAnswersDto {
    val str = "no"
    val sqAnswerId = sqAnswers?.firstOrNull { it.sqAnswerText.contains(str,true) }?.sqAnswerId
    val sqAnswerType = ScreeningQuestionsSections.MULTIPLE_CHOICE.typeId
    return SqAnswersDto(sqAnswerId, "no tengo", sqAnswerType)
  }

  /**
   * The offer's screening questions; a body without questions reaches the listener as null.
   */
  fun getScreeningQuestions(listener: ScreeningQuestionsInteractorContract.OnGetScreeningQuestionsListener, offerId: Long) {
    // Kept in a field, so both callbacks below report to the most recently passed listener.
    onGetScreeningQuestionsListener = listener
    // Sends the application's JWT offers token with the offer id.
    talentService.getScreeningQuestions(RandstadApplication.jwtOffersToken, offerId).enqueue(RetrofitCallback<ScreeningQuestionsListDto?> {
      onResponse { _, response ->
        if (response.isSuccessful) onGetScreeningQuestionsListener.onGetOfferScreeningQuestionsSuccess(response.body()?.sqQuestions)
        else onGetScreeningQuestionsListener.onGetOfferScreeningQuestionsError(Utils.getErrorMessage(response.code()), response.code())
      }
      // A failed call reports code -1 with the message Utils derives for -1.
      onFailure { _, _ -> onGetScreeningQuestionsListener.onGetOfferScreeningQuestionsError(Utils.getErrorMessage(-1), -1) }
    })
  }

  /**
   * Returns the ids of the candidate's vehicle types from the last additional-info response, in
   * order. The result is empty if that response has not arrived or has no vehicle types.
   */
  fun getVehicleIdList(screeningQuestions: ArrayList<ScreeningQuestionsDto>) : ArrayList<Int> {
    val responseList = arrayListOf<Int>()
    if (this::professionalInfoInputDto.isInitialized) {
      val vehicleTypes = professionalInfoInputDto.vehicleTypes
      if (vehicleTypes != null) {
        for (vehicle in vehicleTypes) {
          responseList.add(vehicle.id)
        }
      }
    }
    return responseList
  }

  /**
   * Valid only after onGetAdditionalInfoServiceSuccess has run, because the field is lateinit.
   */
  fun getProfessionalInfoDto(): ProfessionalInfoInputDto {
    return professionalInfoInputDto
  }

  fun getVehicleTypeCategoryList(): ArrayList<VehicleTypesCategoryDto> {
    return vehicleTypesCategoryList
  }

  /**
   * Syncs the candidate's vehicle types with the selections on a vehicle-type screen. A listed
   * type that is now unselected is removed, an unlisted type that is now selected is added, and
   * other cases change nothing. For example, [car] with car unselected and van selected becomes
   * [van].
   */
  fun updateVehicleTypesInformed(vehicleAnswersList: ScreeningQuestionsDto) {

    vehicleAnswersList.vehicleCategoryAnswers?.forEach { vehicleAnswerItem ->
      val position = professionalInfoInputDto.vehicleTypes?.indexOfFirst { it.id == vehicleAnswerItem.vehicleType?.id }
      if (position != -1 && !vehicleAnswerItem.isSelected) {
        professionalInfoInputDto.vehicleTypes?.removeAt(position!!)
      } else if (position == -1 && vehicleAnswerItem.isSelected) {
        vehicleAnswerItem.vehicleType?.let { answer ->  professionalInfoInputDto.vehicleTypes?.add(answer)}
      }
    }

  }

  /**
   * Uses the day difference UtilsDate computes between the update date and today. More than 60
   * days means an update is needed, so 61 gives true and exactly 60 gives false.
   */
  fun availabilityUpdateNeeded(candidateUpdate: String): Boolean {
    val candidateUpdateCalendar = UtilsDate.getCalendarFromDate(candidateUpdate)
    val today = Calendar.getInstance()
    val datesDiff = UtilsDate.datesDaysDifference(candidateUpdateCalendar, today)
    return datesDiff > 60
  }

  override fun onCommonsGetVehicleTypesListServiceError(errorMessage: String) {
    throw UninitializedPropertyAccessException("lateinit property onGetScreeningQuestionsListener has not been initialized")
  }

  /**
   * Last step of the vehicle-type chain: retype the vehicle entries, build their answer lists from
   * the fetched categories, then report the list.
   */
  override fun onCommonsGetVehicleTypesListServiceSuccess(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>) {
    this.vehicleTypesCategoryList = vehicleTypesCategoryList
    this.createVehicleTypeScreens()
    this.generateAnswersBySubGroup()
    orderScreeningQuestionsListener.onScreeningQuestionsFragmentOrderFinishedSuccess(screeningQuestionsDto as ArrayList<Any>)
  }

  /**
   * True when the candidate's vehicle types contain this vehicle's id; used to preselect generated
   * answers.
   */
  private fun checkIfVehicleSelected(vehicle: VehicleTypesDto): Boolean {
    val isVehicleSelected : Boolean
    val index = professionalInfoInputDto.vehicleTypes?.indexOfFirst { it.id == vehicle.id }
    isVehicleSelected = index != -1
    return isVehicleSelected
  }

  /**
   * Entries in group 8 that have a sub group get the show-vehicle-type screen type; other entries
   * are unchanged.
   */
  private fun createVehicleTypeScreens() {
    screeningQuestionsDto.forEachIndexed { index, dto ->
      if (dto.groupId == 8 && dto.subGroupID != -1) {
        screeningQuestionsDto[index].typeId = ScreeningQuestionsSections.SHOW_VEHICLE_TYPE_INFO.typeId
      }
    }
  }

  /**
   * Every entry is reassigned. A sub group that matches a vehicle category's sq id gets generated
   * answers, and any other gets null, replacing what it had. The lambda parameter shadows the
   * field of the same name.
   */
  private fun generateAnswersBySubGroup() {
    screeningQuestionsDto.forEach { screeningQuestionsDto ->
      screeningQuestionsDto.vehicleCategoryAnswers = when (screeningQuestionsDto.subGroupID) {
        VehicleCategoryTypes.CAR.sqCategoryId -> {
          generateCarAnswers(vehicleTypesCategoryList, screeningQuestionsDto.sqAnswers)
        }
        VehicleCategoryTypes.MOTORCYCLE.sqCategoryId -> {
          generateMotorcycleAnswers(vehicleTypesCategoryList, screeningQuestionsDto.sqAnswers)
        }
        VehicleCategoryTypes.BICYCLE.sqCategoryId -> {
          generateBicycleScooterAnswers(vehicleTypesCategoryList, screeningQuestionsDto.sqAnswers)
        }
        VehicleCategoryTypes.TRUCK.sqCategoryId -> {
          generateTransportAnswers(vehicleTypesCategoryList, screeningQuestionsDto.sqAnswers)
        }
        else -> null
      }
    }
  }

  private fun generateTransportAnswers(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>, sqAnswers: ArrayList<SqAnswersDto>?): java.util.ArrayList<SqAnswersDto> {
    return generateVehicleCategoryAnswers(vehicleTypesCategoryList, VehicleCategoryTypes.TRUCK.categoryID, sqAnswers)
  }

  private fun generateBicycleScooterAnswers(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>, sqAnswers: ArrayList<SqAnswersDto>?): java.util.ArrayList<SqAnswersDto> {
    return generateVehicleCategoryAnswers(vehicleTypesCategoryList, VehicleCategoryTypes.BICYCLE.categoryID, sqAnswers)
  }

  private fun generateMotorcycleAnswers(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>, sqAnswers: ArrayList<SqAnswersDto>?): java.util.ArrayList<SqAnswersDto> {
    return generateVehicleCategoryAnswers(vehicleTypesCategoryList, VehicleCategoryTypes.MOTORCYCLE.categoryID, sqAnswers)
  }

  private fun generateCarAnswers(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>, sqAnswers: ArrayList<SqAnswersDto>?): java.util.ArrayList<SqAnswersDto> {
    return generateVehicleCategoryAnswers(vehicleTypesCategoryList, VehicleCategoryTypes.CAR.categoryID, sqAnswers)
  }

  /**
   * Starts with the negative answer, then adds one lowercased answer per vehicle type in the
   * matching category. Each reuses the id of the last sq answer and is preselected when the
   * candidate already has that type. If answer 7 reads "No", answer 8 is last and the category has
   * two types, the result is negative(7), type A(8), type B(8). An unmatched category yields only
   * the negative answer. A non-null empty sqAnswers makes last() throw.
   */
  private fun generateVehicleCategoryAnswers(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>, categoryTypeId: Int, sqAnswers: ArrayList<SqAnswersDto>?): ArrayList<SqAnswersDto> {
    val answers = arrayListOf<SqAnswersDto>().apply {
      add(createNegativeAnswer(sqAnswers))
      vehicleTypesCategoryList.firstOrNull { it.categoryId == categoryTypeId }?.vehicleTypes?.forEach {

        this.add(SqAnswersDto(sqAnswers?.last()?.sqAnswerId, it.name.lowercase(Locale.getDefault()), isSelected = checkIfVehicleSelected(it), vehicleType = it))
      }
    }
    return answers
  }

  /**
   * Stores the additional info before requesting vehicle types, because answer generation reads it
   * to preselect the candidate's types.
   */
  override fun onGetAdditionalInfoServiceSuccess(professionalInfoInputDto: ProfessionalInfoInputDto) {
    this.professionalInfoInputDto = professionalInfoInputDto
    commonsRemote.getVehicleTypes(this)
  }

  /**
   * On failure the list is still reported through the success callback, without vehicle-type
   * screens or generated vehicle answers.
   */
  override fun onGetAdditionalInfoServiceError(errorMessage: String, errorCode: Int) {
    orderScreeningQuestionsListener.onScreeningQuestionsFragmentOrderFinishedSuccess(
      screeningQuestionsDto as ArrayList<Any>
    )
  }
}
