/*
 * Backs the offer search list screen by holding its state in StateFlows and starting
 * network-backed work on viewModelScope. Public methods launch coroutines that run private suspend
 * helpers; each helper usually sets a LOADING state, awaits a call, then passes the result to an
 * extension function that writes candidate, alert, offer or filter state. Search filters live in
 * the shared FilterRouting: init preloads default filters into it and mirrors its flow into
 * filters, and the GA4 helpers read the same filters to build page names and event parameters.
 * Offer pages build up in result, and requesting page 0 clears it first.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.CommonsComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class SearchOfferListViewModel(
  internal val myProfileComposeServiceImpl: MyProfileComposeServiceImpl
) : ViewModel() {

  /**
   * Starts as a ProvinceDto built from the code given to setUserProvinceCode; setRegionsData later
   * replaces it with the matching region from the fetched list.
   */
  private var province: ProvinceDto? = null
  /**
   * Set from outside before updateOffer is called; updateOffer reads its offerId and then clears
   * it back to null.
   */
  var tempOfferDto: OfferDto? = null
  val filterRouting: FilterRouting = FilterRouting.getInstance()
  internal var myProfileService: MyProfileComposeService = MyProfileComposeService.instance
  internal var myProfileV2Service: MyProfileV2ComposeService = MyProfileV2ComposeService.instance
  internal var offerService: OffersComposeService = OffersComposeService.instance
  internal var commonsService: CommonsComposeService = CommonsComposeService.instance
  /**
   * Supplies the job type and province used for default filters, and receives points and level in
   * saveUserData.
   */
  private var candidateInfoManager: CandidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
  private val preferencesManager: PreferencesManager = PreferencesManager(RandstadApplication.getContext())
  private var stringManager: StringManager = StringManager(RandstadApplication.getContext())

  /**
   * Builds its own CandidateInfoManager instance rather than reusing the candidateInfoManager
   * field.
   */
  private val analytics: Analytics =
    Analytics(RandstadApplication.getContext(), CandidateInfoManager(RandstadApplication.getContext()))

  /**
   * Holds a MutableList but is exposed as a read-only List; it is replaced by
   * addFiltersIfNecessary and extended by setAlertResult.
   */
  private var _alertList: MutableStateFlow<MutableList<MyAlertDto>> = MutableStateFlow(ArrayList())
  val alertList: StateFlow<List<MyAlertDto>> = _alertList.asStateFlow()

  private var _offerServiceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
  val offerServiceState: StateFlow<ServiceState> = _offerServiceState.asStateFlow()

  private var _favoriteServiceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
  val favoriteServiceState: StateFlow<ServiceState> = _favoriteServiceState.asStateFlow()

  private var _alertListServiceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
  val alertListServiceState: StateFlow<ServiceState> = _alertListServiceState.asStateFlow()

  private var _alertCreationServiceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
  val alertCreationServiceState: StateFlow<ServiceState> = _alertCreationServiceState.asStateFlow()

  private var _candidateState: MutableStateFlow<CandidateState> = MutableStateFlow(CandidateState())
  val candidateState: StateFlow<CandidateState> = _candidateState.asStateFlow()

  private var _offerList: MutableStateFlow<OfferSearchDto> = MutableStateFlow(OfferSearchDto())
  val offerList: StateFlow<OfferSearchDto> = _offerList.asStateFlow()

  /**
   * Holds every offer collected across the pages loaded so far, without duplicate offerIds;
   * offerList keeps only the last raw page response.
   */
  private val _result: MutableStateFlow<List<OfferDto>> = MutableStateFlow(emptyList())
  val result: StateFlow<List<OfferDto>> = _result.asStateFlow()

  /**
   * Mirrors filterRouting.filtersFlow and stays null until the collector started in init delivers
   * its first value.
   */
  internal val _filters: MutableStateFlow<List<FilterBO>?> = MutableStateFlow(null)
  val filters: StateFlow<List<FilterBO>?> = _filters.asStateFlow()

  /**
   * Default filters are added before collection starts, so the first collected value already
   * includes them. The collect call suspends this coroutine while the flow keeps emitting, and
   * each call to init launches one more collector.
   */
  fun init(isFromWebLink: Boolean) {
    viewModelScope.launch {
      preloadFilters(isFromWebLink)
      filterRouting.filtersFlow.collect {
        _filters.value = it
      }
    }
  }
  
  fun getCandidateData() {
    viewModelScope.launch {
      getData()
    }
  }

  fun setUserProvinceCode(
    code: String
  ) {
    province = ProvinceDto(code)
  }

  fun getProvinces() {
    viewModelScope.launch {
      getCommonsProvinces()
    }
  }

  /**
   * An empty stored image in preferences triggers a download; otherwise the cached bitmap is
   * reused and hasPicture is set without a network call.
   */
  fun getCandidateImage() {
    viewModelScope.launch {
      if (preferencesManager.getCandidateProfileImage().isEmpty()) {
        getCandidateImageIfRequired()
      } else {
        _candidateState.value = _candidateState.value.copy(
          hasPicture = true,
          pictureBitmap = preferencesManager.candidateProfileImageBitmap
        )
      }
    }
  }

  fun getCandidatePoints() {
    viewModelScope.launch {
      getPoints()
    }
  }

  /**
   * The Boolean is sent as its string form, "true" or "false", and callback receives whatever the
   * favorite call returned.
   */
  fun setUserFavoriteOffer(
    offerId: Long,
    favorite: Boolean,
    callback: (Any?) -> Unit
  ) {
    viewModelScope.launch {
      setFavorite(offerId, favorite.toString(), { callback(it) })
    }
  }

  /**
   * Example: if result holds offers 5 and 7 and tempOfferDto has offerId 7, offer 7 is replaced by
   * a copy with isIsUserFavorite flipped. When nothing matches, the list is still republished
   * unchanged and tempOfferDto is still cleared.
   */
  fun updateOffer() {
    val list = _result.value.toMutableList()
    val offer = list.firstOrNull { it.offerId == tempOfferDto?.offerId }
    if (offer != null) {
      // The matching offer is replaced by a copy with the flag flipped, so the new list differs
      // from the old one. tempOfferDto is cleared afterwards.
      list[list.indexOf(offer)] = offer.copy(isIsUserFavorite = !offer.isIsUserFavorite)
    }
    // A new list instance is assigned even when no offer matched.
    _result.value = list
    tempOfferDto = null
  }

  fun searchOffers(
    page: Int
  ) {
    viewModelScope.launch {
      searchOffersData(page)
    }
  }

  fun createAlert() {
    viewModelScope.launch {
      createAlertFromFilters()
    }
  }

  /**
   * Returns alert creation to a fresh ServiceState so that a previous SUCCESS or ERROR result is
   * not handled a second time.
   */
  fun resetAlertState() {
    _alertCreationServiceState.value = ServiceState()
  }

  fun creatingAlertFlow(isCreatingAlert: Boolean) {
    filterRouting.creatingAlert = isCreatingAlert
  }

  fun savingFlow(savingProcess: Boolean) {
    filterRouting.setSavingProcess(savingProcess)
  }

  fun reloadNoNeeded(needReload: Boolean) {
    filterRouting.setReloadNeeded(needReload)
  }

  /**
   * Setting the edited flag first makes preloadFilters skip re-adding default filters for
   * logged-in users on a later init.
   */
  fun removeFilter(filter: FilterBO) {
    filterRouting.wereFiltersEdited = true
    filterRouting.removeFilter(filter)
  }
  
  /**
   * Appends one segment for each filter type that is present. Example: sector "Hosteleria", no
   * functional area, province "Madrid" gives "/candidatos/listado-ofertas/e-Hosteleria/p-Madrid".
   * If a type appears more than once, only its first filter is used.
   */
  fun getGA4OfferListScreenName(): String {
    val sector: String? = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "sectorId" }?.name
    val category: String? = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "functionalAreaId" }?.name
    val location: String? = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "provinceId" }?.name

    var screenName = "/candidatos/listado-ofertas"
    if (sector != null) {
      screenName += "/e-$sector"
    }
    if (category != null) {
      screenName += "s-$category"
    }
    if (location != null) {
      screenName += "/p-$location"
    }
    return screenName
  }

  fun sendAnalytics(event: Event) {
    analytics.sendEvent(event)
  }

  fun sendRecommendedAnalytic() {
    val analyticEvent = GA4AnalyticsEvent(
      eventType = "select_content",
      pageName = getGA4OfferListScreenName(),
      parameters = GA4Parameters(eventParam = "listado_ofertas", eventDetail = "ofertas_recomendadas")
    )
    sendAnalytics(analyticEvent)
  }

  /**
   * Sends the sectorId filter name as functionalArea, functionalAreaId as expertise, provinceId as
   * location and jobTypeId as contractType; the list position becomes the GA4 item id as a string.
   */
  fun sendOfferDetailAnalytic(position: Int, offerTitle: String) {
    val screenName = getGA4OfferListScreenName()

    val value = GA4AnalyticsEvent(
      eventType = "select_item",
      pageName = screenName,
      parameters = GA4Parameters(
        functionalArea = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "sectorId" }?.name,
        expertise = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "functionalAreaId" }?.name,
        location = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "provinceId" }?.name,
        contractType = filterRouting.filtersFlow.value.firstOrNull { it.filterType == "jobTypeId" }?.name,
        jobTitle = offerTitle
      ),
      items = arrayListOf(GA4Item(id = position.toString(), name = offerTitle))
    )
    sendAnalytics(value)
  }

  /**
   * The candidate and alert calls run concurrently, and awaitAll waits for both. A result of an
   * unexpected type turns into null for the candidate or an empty list for the alerts, so
   * setCandidateData always runs and always ends with a SUCCESS alert state.
   */
  private suspend fun getData() {
    coroutineScope { 
      _alertListServiceState.value = ServiceState(state = ServiceStateTypes.LOADING)
      val candidateBaseCall = async { candidateBaseCall() }
      val alertCall = async { alertCall() }
      val results = awaitAll(candidateBaseCall, alertCall)
      (results[0] as? CandidateBaseDto).setCandidateData(results[1] as? ArrayList<MyAlertDto> ?: ArrayList())
    }
  }

  /**
   * Province filters are only set when the regions call returns a non-null list.
   */
  private suspend fun getCommonsProvinces() = coroutineScope {
    val regionsCall = async { regionsCall() }
    regionsCall.await()?.setRegionsData()
  }

  private suspend fun getCandidateImageIfRequired() {
    coroutineScope {
      val imageCall = async { imageCall() }
      imageCall.await().setImageData()
    }
  }

  private suspend fun getPoints() {
    coroutineScope {
      val userPointsCall = async { userPointsCall() }
      userPointsCall.await().setCandidatePoints()
    }
  }

  /**
   * SUCCESS is set after the callback returns, whatever the call returned; no ERROR state is set
   * on this path.
   */
  private suspend fun setFavorite(offerId: Long, favorite: String, callback: (Any?) -> Unit) {
    coroutineScope {
      _favoriteServiceState.value = ServiceState(state = ServiceStateTypes.LOADING)
      val favoriteCall = async { favoriteCall(offerId, favorite) }
      callback(favoriteCall.await())
      _favoriteServiceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }
  }

  /**
   * Page 0 clears previous results before LOADING is published. A null search result produces
   * ERROR with the home error title, and awaiting the same Deferred a second time returns the
   * already completed value without a new request.
   */
  private suspend fun searchOffersData(page: Int) {
    coroutineScope {
      resetValues(page)
      _offerServiceState.value = ServiceState(state = ServiceStateTypes.LOADING)

      val searchCall = async { searchCall(page) }
      if (searchCall.await() == null) {
        _offerServiceState.value = ServiceState(
              state = ServiceStateTypes.ERROR,
              errorDto = ErrorDto(stringManager.getString(es.randstad.empleo.R.string.main_home_error_dialog_title))
        )
      } else {
        searchCall.await()?.setOffersResult()
        _offerServiceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
      }
    }
  }

  private suspend fun createAlertFromFilters() {
    coroutineScope {
      _alertCreationServiceState.value = ServiceState(state = ServiceStateTypes.LOADING)

      val alertCreationCall = async { alertCreationCall() }
      alertCreationCall.await().setAlertResult()
    }
  }

  /**
   * A null alert means creation failed and produces ERROR with a title and a message. A non-null
   * alert first sends the alert_created event, then is appended to a new copy of the alert list,
   * and then SUCCESS is set.
   */
  private fun MyAlertDto?.setAlertResult() {
    this?.let {
      val hashmapEventNotification = GA4AnalyticsEvent(
        eventType = "alert_created",
        pageName = "/candidatos/listado-ofertas/crear-alerta/confirmacion",
        parameters = GA4Parameters(eventParam = "buscador_alertas")
      )

      sendAnalytics(hashmapEventNotification)

      // The created alert is added to a copy of the current alert list.
      _alertList.value = (_alertList.value + it).toMutableList()
      _alertCreationServiceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    } ?: run {
      _alertCreationServiceState.value = ServiceState(
        state = ServiceStateTypes.ERROR,
        errorDto = ErrorDto(
          stringManager.getString(es.randstad.empleo.R.string.main_home_error_dialog_title),
          stringManager.getString(es.randstad.empleo.R.string.message_create_alert_error_title)
        )
      )
    }
  }

  /**
   * A null candidate leaves isWorker and jobType null and sets hasPicture and hasVideo to false.
   * jobType takes the description of the first job type model, if there is one.
   */
  private fun CandidateBaseDto?.setCandidateData(
    alerts: List<MyAlertDto>
  ) {
    _candidateState.value = _candidateState.value.copy(
      isWorker = this?.isWorker(),
      hasPicture = !this?.pictureUrl.isNullOrEmpty(),
      hasVideo = this?.hasVideo ?: false,
      jobType = this?.jobTypeModel?.getOrNull(0)?.description
    )

    addFiltersIfNecessary(alerts.toMutableList())
    _alertListServiceState.value = ServiceState(
      state = ServiceStateTypes.SUCCESS
    )
  }

  // Adds a province filter for the first region matching the user's province code.
  private fun ArrayList<ProvinceDto>.setRegionsData() {
    for (region in this) {
      if (region.id == province?.id) {
        province = region
        region.id?.let { id -> region.name?.let { name -> FilterBO(id, name, "provinceId") }?.let { filter -> filterRouting.addFilter(filter) } }
        break
      }
    }
  }

  /**
   * A null profile clears level and points in the candidate state, and saveUserData then stores 0
   * and an empty level.
   */
  private fun ImpulsaProfileDto?.setCandidatePoints() {
    _candidateState.value = _candidateState.value.copy(
      level = this?.level,
      points = this?.points
    )
    saveUserData(this)
  }

  private fun saveUserData(dto: ImpulsaProfileDto?) {
    preferencesManager.setPreferencesManagerUserPoints(dto?.points ?: 0)
    preferencesManager.setPreferencesManagerUserLevel(dto?.level ?: "")
    candidateInfoManager.setCandidateProfileInfo(
      points = dto?.points ?: 0,
      level = dto?.level ?: "",
      confirm = true
    )
  }

  /**
   * Reads the whole body in 1024-byte chunks until read returns -1, then decodes the bytes.
   * Undecodable bytes give a null bitmap, so hasPicture becomes false, and the bytes are decoded a
   * second time to produce the bitmap stored in preferences.
   */
  private fun ResponseBody?.setImageData() {
    this?.let {
      val inputStream: InputStream = byteStream()
      val baos = ByteArrayOutputStream()
      val buffer = ByteArray(1024)
      var len: Int

      while (inputStream.read(buffer).also { len = it } != -1) {
        baos.write(buffer, 0, len)
      }

      val output: ByteArray = baos.toByteArray()

      val bitmap = BitmapFactory.decodeByteArray(output, 0, output.size)

      _candidateState.value =
        _candidateState.value.copy(hasPicture = bitmap != null, pictureBitmap = bitmap)
      val bitmapValue: Bitmap? = BitmapFactory.decodeByteArray(output, 0, output.size)
      preferencesManager.storeProfileImage(bitmapValue)
    }
  }

  /**
   * Each alert's filters are copied and extended, and then written back to the alert in place,
   * before the list is published as alertList.
   */
  private fun addFiltersIfNecessary(
    alertList: MutableList<MyAlertDto>
  ) {
    alertList.forEach { alert ->
      val filters = alert.filters.toMutableList()
      formatTermFilter(alert, filters)
      formatSalaryFilter(alert, filters)
    }
    _alertList.value = alertList
  }

  /**
   * Example: an alert with search "cocinero" gets a TERM filter whose element and value are both
   * "cocinero", appended to the copied list, which then replaces alert.filters. Alerts without a
   * search text are left unchanged.
   */
  private fun formatTermFilter(alert: MyAlertDto, filters: MutableList<AlertFilterDto>) {
    alert.search?.let {
      filters.add(
        AlertFilterDto(
          type = AlertFilterTypes.TERM.type,
          element = it,
          value = it
        )
      )
      alert.filters = filters
    }
  }

  /**
   * Only the first "salary" entry is changed: its element is set to a formatted text built from
   * all the salary and salaryType entries. Because that entry is the same object held in the
   * copied list, the change survives when alert.filters is replaced by the copy.
   */
  private fun formatSalaryFilter(alert: MyAlertDto, filters: MutableList<AlertFilterDto>) {
    alert.filters.firstOrNull { filter ->
      filter.type == "salary"
    }?.apply {
      element = KAlertsUtils.getSalaryTypeFormatted(alert.filters.filter {
        it.type == "salary" || it.type == "salaryType"
      })
      alert.filters = filters
    }
  }

  /**
   * Any page other than 0 keeps the existing offers so that the new page can be appended to them.
   */
  private fun resetValues(
    page: Int
  ) {
    if (page == 0) {
      _offerList.value = OfferSearchDto()
      _result.value = ArrayList()
    }
  }

  // Appends the new offers that are not already in the list.
  private fun OfferSearchDto.setOffersResult() {
    val newOffers = this.result ?: emptyList()

    val list = _result.value.toMutableList()

    _offerList.value = this

    newOffers.forEach { newOffer ->
      if (list.none { it.offerId == newOffer.offerId }) {
        list.add(newOffer)
      }
    }
    _result.value = list
  }

  /**
   * Web-link entries get default job type and province filters only when no "term" filter exists.
   * Logged-in users get them only when no user alert filters are loaded and the filters have not
   * been edited. Otherwise no default filters are added.
   */
  private fun preloadFilters(isFromWebLink: Boolean) {
    if (isFromWebLink) {
      val term = filterRouting.getFilterByType("term")
      if (term == null) {
        addJobTypeFilter()
        addProvinceFilter()
      }
    } else if (RandstadApplication.logged) {
      if (!areAlertFiltersPreloaded() && !areFiltersEdited()) {
        addJobTypeFilter()
        addProvinceFilter()
      }
    }
  }

  /**
   * Skips a job type that is empty or is the literal text "null".
   */
  private fun addJobTypeFilter() {
    if (candidateInfoManager.candidateJobTypeAssigned.isNotEmpty() &&
      candidateInfoManager.candidateJobTypeAssigned != "null"
    ) {
      filterRouting.addFilter(
        FilterBO(
          candidateInfoManager.candidateJobTypeAssigned,
          candidateInfoManager.candidateJobTypeNameAssigned,
          "jobTypeId"
        )
      )
    }
  }

  /**
   * Skips the province when its description is empty or its id is "AD".
   */
  private fun addProvinceFilter() {
    if (candidateInfoManager.candidateProvinceDesc.isNotEmpty() &&
      candidateInfoManager.candidateProvinceId != "AD"
    ) {
      filterRouting.addFilter(
        FilterBO(
          candidateInfoManager.candidateProvinceId,
          candidateInfoManager.candidateProvinceDesc,
          "provinceId"
        )
      )
    }
  }

  private fun areFiltersEdited(): Boolean {
    return filterRouting.wereFiltersEdited
  }

  private fun areAlertFiltersPreloaded(): Boolean {
    return filterRouting.isUserAlert()
  }
}
