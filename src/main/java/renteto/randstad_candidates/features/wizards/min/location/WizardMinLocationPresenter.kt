/*
 * Runs the location step of a candidate wizard. It loads nationalities, provinces, cities,
 * identification document types, work permits and work permit types through the interactor, fills
 * one spinner per list and pre-selects the values already stored in candidateWizard. Spinner
 * selections show or hide the dependent fields and swap their validations, depending on whether
 * the nationality is Spanish, EU (CEE) or neither. Every spinner has a blank item at position 0,
 * so list index = position - 1. Once the form validates, the values are read again from the
 * spinner positions into candidateWizard, and the view navigates on.
 */
package renteto.randstad_candidates.features.wizards.min.location

import android.view.View

import es.randstad.empleo.R

import java.util.Locale
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.wizards.min.WizardMinLocationInteractor
import renteto.randstad_candidates.interactor.wizards.min.WizardMinLocationInteractorImpl
import renteto.randstad_candidates.model.IdentificationDocumentTypesDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.WorkPermitIdType
import renteto.randstad_candidates.utils.enumerables.WorkPermitTypes
import renteto.randstad_candidates.utils.enumerables.wizards.DocumentTypes
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The presenter is its own listener for every interactor load, so all results arrive in the
 * matching on...Success method. It also listens to the form, so the validation outcome and the
 * error list come back here.
 */
class WizardMinLocationPresenter @Inject constructor() : WizardMinLocationContract.Presenter,
  WizardMinLocationInteractor.OnGetNationalitiesFinishedListener,
  WizardMinLocationInteractor.OnGetProvincesFinishedListener,
  WizardMinLocationInteractor.OnGetLocationsFinishedListener,
  WizardMinLocationInteractor.OnGetIdentificationDocumentsTypesFinishedListener,
  WizardMinLocationInteractor.OnGetWorkPermitsFinishedListener,
  WizardMinLocationInteractor.OnGetWorkPermitsTypesFinishedListener, RandstadForm.RandstadFormListener, RandstadForm.RandstadErrorListListener {

  /**
   * These lists mirror the spinner contents without their leading blank item. Spinner position p
   * reads index p - 1, so position 0 never reads a list.
   */
  private var nationalityList: ArrayList<NationalityDto> = ArrayList()
  private var provinceList: ArrayList<ProvinceDto> = ArrayList()
  private var locationList: ArrayList<LocationDto> = ArrayList()
  private var identificationDocumentsList: ArrayList<IdentificationDocumentTypesDto> = ArrayList()
  /**
   * Work permit entries are plain strings. putCandidateWizardInfo stores the chosen position, not
   * this text.
   */
  private var workPermitList: ArrayList<String> = ArrayList()
  private var workPermitTypesList: ArrayList<WorkPermitDto> = ArrayList()
  /**
   * Read by setCandidateWizardInfo as soon as onViewCreated runs, so setCandidateWizard must
   * assign it with a non-null value before then. Otherwise the first access throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var candidateWizard: CandidateWizardDto
  /**
   * Both flags are set only in processNationality. Until a nationality is chosen they stay false,
   * so the first document-type request is sent with isSpanish false.
   */
  private var isSpanish = false
  private var isCee = false

  @Inject
  internal lateinit var view: WizardMinLocationContract.View

  @Inject
  internal lateinit var locationInteractor: WizardMinLocationInteractorImpl

  @Inject
  internal lateinit var stringManager: StringManager

  /**
   * The optional fields are hidden before any data loads. They stay hidden until a nationality
   * selection or updateNationality reveals them.
   */
  override fun onViewCreated() {
    view.getExtras()
    view.initializeListeners()
    view.initRandstadForm(this, this)
    hideOptionalSpinners()
    setCandidateWizardInfo()
  }

  override fun onResume() {
    // Each resume sends the same screen as two events, one in the older format and one in GA4.
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/registro/paso_2"))
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/paso_2"))
  }

  private fun hideOptionalSpinners() {
    view.setDocumentTypeSpinnerVisible(false)
    view.setDocumentNumberVisible(false)
    view.setWorkPermitSpinnerVisible(false)
    view.setWorkPermitTypeSpinnerVisible(false)
    view.setSecondSurnameFieldVisible(false)
  }

  private fun setCandidateDocumentNumber() {
    // The trim predicate drops leading and trailing characters up to and including the space,
    // control characters among them. Input of "  " therefore becomes empty and is stored as null.
    val documentNumber = view.getDocumentNumber().trim { it <= ' ' }.toString()
    candidateWizard.documentNumber = if (documentNumber.isNotEmpty()) documentNumber else null
  }

  /**
   * A null argument is ignored and the current candidateWizard is kept.
   */
  override fun setCandidateWizard(candidateWizardDto: CandidateWizardDto?) {
    candidateWizardDto?.let { this.candidateWizard = it }
  }

  private fun setCandidateWizardInfo() {
    getNationalities()
    getProvinces()
    // Integer.parseInt throws on a non-numeric stored id. Without a stored province, -1 is sent
    // instead.
    if (!candidateWizard.addressProvinceId.isNullOrEmpty()) {
      getLocations(Integer.parseInt(candidateWizard.addressProvinceId))
    } else {
      getLocations(-1)
    }
    getIdentificationDocuments()
    getWorkPermits()
    getWorkPermitTypes()
    // Shows the stored number straight away. processDocumentType later clears the field and fills
    // it again from the same value.
    setCandidateDocumentNumber(candidateWizard)
    setCommercialCheckInfo()
  }

  private fun getNationalities() {
    // Each loader shows the progress dialog and each of its callbacks hides it. The presenter
    // keeps no count of pending loads.
    view.showProgressDialog(true)
    locationInteractor.getNationalities(this)
  }

  override fun onGetNationalitiesSuccess(nationalities: ArrayList<NationalityDto>) {
    nationalityList = nationalities
    val candidateNationalities = arrayListOf<String>()
    nationalityList.forEach {
      candidateNationalities.add(it.nationalityname)
    }
    view.setNationalitiesSpinner(candidateNationalities)
    // Runs after the spinner is filled, so the stored nationality id can be matched to a list
    // entry and shown by name.
    updateNationality()
    view.showProgressDialog(false)
  }

  /**
   * On error the list and the spinner keep their previous contents, so a stored nationality is not
   * shown.
   */
  override fun onGetNationalitiesError(error: String?, code: Int) {
    view.showProgressDialog(false)
  }

  private fun getProvinces() {
    view.showProgressDialog(true)
    locationInteractor.getProvinces(this, 11)
  }

  override fun onGetProvincesSuccess(provinceList: ArrayList<ProvinceDto>) {
    if (provinceList != null) {
      this.provinceList = provinceList
    }
    val provinces = arrayListOf<String>()
    // Provinces whose name is null get no spinner entry.
    provinceList?.forEach { province -> province.name?.let { provinces.add(it) } }
    view.setProvincesSpinner(provinces)
    updateProvince()
    view.showProgressDialog(false)
  }

  override fun onGetProvincesError(error: String?, code: Int) {
    view.showProgressDialog(false)
  }

  /**
   * Reached only for positions above 0. It stores the province id, clears the current cities and
   * requests the cities of that province. If the id is null, nothing is requested. A non-numeric
   * id makes toInt throw.
   */
  private fun setProvince(position: Int) {
    provinceList[positionWithBlankItemAdded(position)]
    candidateWizard.addressProvinceId = provinceList[position - 1].id
    locationList.clear()
    val provinceId: Int? = if (position == 0) {
      -1
    } else {
      provinceList[position - 1].id?.toInt()
    }
    provinceId?.let { getLocations(it) }
  }

  private fun getLocations(provinceId: Int) {
    view.showProgressDialog(true)
    locationInteractor.getLocations(this, provinceId)
  }

  /**
   * Replaces the whole city list. updateLocation then re-selects the stored city only if it
   * appears in the new list.
   */
  override fun onGetLocationsSuccess(locationList: ArrayList<LocationDto>) {
    if (locationList != null) {
      this.locationList = locationList
    }
    val candidateLocations = arrayListOf<String>()
    locationList?.forEach { candidateLocations.add(it.name) }
    view.setLocationsSpinner(candidateLocations)
    updateLocation()
    view.showProgressDialog(false)
  }

  override fun onGetLocationsError(error: String?, code: Int) {
    view.showProgressDialog(false)
  }

  private fun setLocation(position: Int) {
    // A city selection made before any city list has loaded is ignored.
    if (!locationList.isEmpty()) {
      locationList[positionWithBlankItemAdded(position)]
      candidateWizard.addressCityId = locationList[position - 1].id
    }
  }

  private fun getIdentificationDocuments() {
    view.showProgressDialog(true)
    // The document-type list depends on isSpanish, so processNationality requests it again
    // whenever the nationality changes.
    locationInteractor.getDocumentsTypes(this, isSpanish)
  }

  override fun onGetDocumentsTypesSuccess(documentsTypes: ArrayList<IdentificationDocumentTypesDto>) {
    identificationDocumentsList = documentsTypes
    setDocumentTypeSpinner()
    // Runs after the spinner is rebuilt, so the stored type can be matched by name.
    updateDocumentType()
    view.showProgressDialog(false)
  }

  private fun setDocumentTypeSpinner() {
    val documentsTypes = arrayListOf<String>()
    identificationDocumentsList.forEach {
      documentsTypes.add(it.name)
    }
    view.setDocumentTypeSpinner(documentsTypes)
  }

  private fun getWorkPermits() {
    view.showProgressDialog(true)
    locationInteractor.getWorkPermits(this)
  }

  override fun onGetWorkPermitsSuccess(workPermits: ArrayList<String>) {
    workPermitList = workPermits
    setWorkPermitSpinner()
    updateWorkPermit()
    view.showProgressDialog(false)
  }

  private fun setWorkPermitSpinner() {
    // The view receives a new list holding the same strings, separate from workPermitList.
    val workPermit = arrayListOf<String>()
    workPermitList.forEach {
      workPermit.add(it)
    }
    view.setWorkPermitSpinner(workPermit)
  }

  private fun getWorkPermitTypes() {
    view.showProgressDialog(true)
    locationInteractor.getWorkPermitsTypes(this)
  }

  override fun onGetWorkPermitsTypesSuccess(workPermitsTypes: ArrayList<WorkPermitDto>) {
    workPermitTypesList = workPermitsTypes
    setWorkPermitTypeSpinner()
    updateWorkPermitType()
    view.showProgressDialog(false)
  }

  private fun setWorkPermitTypeSpinner() {
    val workPermitType = arrayListOf<String>()
    workPermitTypesList.forEach {
      workPermitType.add(it.workPermitName)
    }
    view.setWorkPermitTypeSpinner(workPermitType)
  }

  private fun updateNationality() {
    // Shows the stored nationality by name. If no entry has that id, the view is left unchanged.
    candidateWizard.nationalityId?.let { nationalityId -> nationalityList.find { it.nationalityid == nationalityId }.let { it?.let { nationality -> view.updateNationality(nationality.nationalityname) } } }
    // "11" is the Spanish nationality id
    if (candidateWizard.nationalityId == "11") {
      view.setDocumentNumberVisible(true)
      updateDocumentNumber()
    }
  }

  private fun updateProvince() {
    // Matches the stored province id to the list by string equality and shows the province name.
    candidateWizard.addressProvinceId?.let { provinceId -> provinceList.find { it.id == provinceId }.let { it?.name?.let { provinceName -> view.updateProvince(provinceName) } } }
  }

  private fun updateLocation() {
    candidateWizard.addressCityId?.let { cityId -> locationList.find { it.id == cityId }.let { it?.name?.let { locationName -> view.updateLocation(locationName) } } }
  }

  private fun updateDocumentType() {
    // The stored id is a string, so each numeric id is converted to compare; id 3 matches "3".
    candidateWizard.documentTypeId?.let { documentTypeId -> identificationDocumentsList.find { it.id.toString() == documentTypeId }.let { it?.let { documentType -> view.updateDocumentType(documentType.name) } } }
    updateDocumentNumber()
  }

  private fun updateDocumentNumber() {
    candidateWizard.documentNumber?.let { documentNumberId -> view.setDocumentNumber(documentNumberId) }
  }

  private fun updateWorkPermit() {
    // A null or empty workPermitId shows NO. Any other value shows YES unless it equals
    // WorkPermitTypes.NO.id.
    if (!candidateWizard.workPermitId.isNullOrEmpty()) {
      checkWorkPermitType()
    } else {
      view.updateWorkPermit(WorkPermitIdType.NO.workPermitName)
    }
  }

  private fun updateWorkPermitType() {
    candidateWizard.workPermitId?.let { workPermitId -> workPermitTypesList.find { it.workPermitId == workPermitId }.let { it?.let { workPermit -> view.updateWorkPermitType(workPermit.workPermitName) } } }
  }

  private fun checkWorkPermitType() {
    if (candidateWizard.workPermitId != WorkPermitTypes.NO.id) {
      view.updateWorkPermit(WorkPermitIdType.YES.workPermitName)
    } else {
      view.updateWorkPermit(WorkPermitIdType.NO.workPermitName)
    }
  }

  /**
   * Called only after the form has validated. It reads the current spinner positions again,
   * overwriting what the selection handlers stored, and then navigates.
   */
  private fun putCandidateWizardInfo() {
    setCandidateProvince()
    setCandidateLocation()
    setCandidateNationality()

    if (isDocumentTypeNeeded()) {
      // Spanish candidates keep the documentTypeId set in processDocumentType, because their type
      // spinner is hidden.
      if (!isSpanish) {
        setCandidateDocumentType()
      }
      setCandidateDocumentNumber()
    }
    if (isWorkPermitNeedCheck()) {
      setCandidateWorkPermit()
    }
    if (isWorkPermitTypeNeedCheck()) {
      setCandidateWorkPermitType()
    }
    setCandidateSecondSurname()
    view.navigateContinue()
  }

  override fun updateCandidateWizardDocumentNumber(documentNumber: String) {
    // Trimming happens after the emptiness check. Input of "  " is stored as an empty string, not
    // null. Any edit turns the continue button on.
    candidateWizard.documentNumber = if (documentNumber.isNotEmpty() && documentNumber.length > 0) documentNumber.trim() else null
    view.enableLocationButton(true)
  }

  private fun isDocumentTypeNeeded(): Boolean {
    return view.getNationalityPosition() > 0
  }

  /**
   * Position 0, reached through resetDocumentType, clears the type, applies passport validation
   * and hides and resets both work-permit spinners. Any other position stores the type id, picks
   * the validation from the lowercased type name and runs processDocumentType again with the
   * current nationality flags.
   */
  private fun setDocumentType(position: Int, isFromActivate: Boolean) {
    val documentId: String
    if (position == 0) {
      candidateWizard.documentTypeId = null
      documentId = DocumentTypes.PASSPORT.id
    } else {
      candidateWizard.documentTypeId = identificationDocumentsList[position - 1].id.toString()
      documentId = identificationDocumentsList[position - 1].name.lowercase(Locale.ROOT)
    }
    setDocumentTypeValidation(documentId)
    if (position == 0) {
      view.setWorkPermitSpinnerVisible(false)
      resetWorkPermit()
      view.setWorkPermitTypeSpinnerVisible(false)
      resetWorkPermitType()
    } else {
      processDocumentType(isFromActivate)
    }
  }

  private fun setNationality(position: Int, isFromActivate: Boolean) {
    // A blank nationality clears the stored id and collapses every dependent field. The document
    // type, work permit and work permit type spinners are all reset.
    if (position != 0) {
      candidateWizard.nationalityId = nationalityList[position - 1].nationalityid
    } else {
      candidateWizard.nationalityId = null
    }
    if (position > 0) {
      processNationality(nationalityList[position - 1], isFromActivate)
      view.setDocumentNumberVisible(true)
    } else {
      view.setDocumentNumberVisible(false)
      view.setDocumentNumberTitle(stringManager.getString(R.string.wizard_min_document_number))
      view.setDocumentTypeSpinnerVisible(false)
      view.setSecondSurnameFieldVisible(false)
      view.setSecondSurnameValidations(ArrayList())
      resetDocumentType()
      view.setWorkPermitSpinnerVisible(false)
      resetWorkPermit()
      view.setWorkPermitTypeSpinnerVisible(false)
      resetWorkPermitType()
    }
  }

  private fun processNationality(nationalityDto: NationalityDto, isFromActivate: Boolean) {
    // Uses the same Spanish id as updateNationality. The document types are requested again
    // because their list depends on isSpanish.
    isSpanish = (nationalityDto.nationalityid == "11")
    isCee = nationalityDto.isceemember
    processDocumentType(isFromActivate)
    getIdentificationDocuments()
  }

  /**
   * Chooses one of three layouts: Spanish (NIF only, no permit fields), CEE (document type, no
   * permit) or other (document type plus a mandatory work permit). When isFromActivate is true,
   * the current work-permit selections and spinner contents are kept. The number field is always
   * cleared and then refilled from candidateWizard.documentNumber, so only the stored number comes
   * back.
   */
  private fun processDocumentType(isFromActivate: Boolean) {
    resetDocumentNumber()
    if (!isFromActivate) {
      resetWorkPermit()
      resetWorkPermitType()
    }
    if (isSpanish) {
      // Spanish candidates have no type spinner, so the type id is fixed here.
      candidateWizard.documentTypeId = "1"
      view.setDocumentNumberTitle(stringManager.getString(R.string.wizard_min_document_nif))
      view.setWorkPermitSpinnerVisible(false)
      view.setWorkPermitTypeSpinnerVisible(false)
      view.setDocumentTypeSpinnerVisible(false)
      view.setDocumentNumberValidation(Validations.nifValidation())
      view.setDocumentTypeValidations(Validations.mandatoryValidation())
      setSecondSurnameData()
      view.setWorkPermitValidations(ArrayList())
    } else if (isCee) {
      view.setDocumentNumberTitle(stringManager.getString(R.string.wizard_min_document_number))
      view.setDocumentTypeSpinnerVisible(true)
      view.setWorkPermitSpinnerVisible(false)
      view.setWorkPermitTypeSpinnerVisible(false)
      view.setSecondSurnameFieldVisible(false)
      view.setSecondSurnameValidations(ArrayList())
      view.setDocumentTypeValidations(Validations.mandatoryValidation())
      view.setWorkPermitValidations(ArrayList())
    } else {
      view.setDocumentNumberTitle(stringManager.getString(R.string.wizard_min_document_number))
      view.setDocumentTypeSpinnerVisible(true)
      view.setWorkPermitSpinnerVisible(true)
      view.setSecondSurnameFieldVisible(false)
      view.setSecondSurnameValidations(ArrayList())
      if (!isFromActivate) {
        setWorkPermitSpinner()
        setWorkPermitTypeSpinner()
      }
      view.setDocumentTypeValidations(Validations.mandatoryValidation())
      view.setWorkPermitValidations(Validations.mandatoryValidation())
    }
    setCandidateDocumentNumber(candidateWizard)
  }

  private fun setSecondSurnameData() {
    // The second surname field is shown and mandatory only when the candidate has no surname2
    // stored.
    view.setSecondSurnameFieldVisible(candidateWizard.surname2.isNullOrEmpty())
    view.setSecondSurnameValidations(if (!candidateWizard.surname2.isNullOrEmpty()) ArrayList() else Validations.mandatoryValidation())
  }

  /**
   * Copies the stored number into the view; it runs the opposite way to the parameterless
   * overload.
   */
  private fun setCandidateDocumentNumber(candidateWizardDto: CandidateWizardDto) {
    candidateWizardDto.documentNumber?.let { view.setDocumentNumber(it) }
  }

  private fun resetDocumentNumber() {
    view.setDocumentNumberText("")
  }

  private fun resetDocumentType() {
    // setDocumentType(0, false) runs first, so the stored type is cleared and the work-permit
    // fields are reset before the spinner is rebuilt.
    setDocumentType(0, false)
    view.resetDocumentTypeSpinner()
    setDocumentTypeSpinner()
  }

  private fun resetWorkPermit() {
    view.resetWorkPermitSpinner()
    setWorkPermitSpinner()
  }

  /**
   * Position 1 shows the type spinner and makes it mandatory. Position 2 forces workPermitId to
   * the NO id. Any other position hides the type spinner. The caller filters out position 0.
   */
  private fun setWorkPermit(position: Int) {
    var workPermit: String? = null
    if (!workPermitList.isEmpty() && position > 0) {
      workPermitList[positionWithBlankItemAdded(position)]
      workPermit = workPermitList[position - 1]
    }
    candidateWizard.workPermit = workPermit
    view.setWorkPermitTypeSpinnerVisible(position == 1)
    setNegativeWorkPermitTypeIfNecessary(position)
    if (position == 1) {
      view.setWorkPermitTypeValidations(Validations.mandatoryValidation())
    }
  }

  private fun setNegativeWorkPermitTypeIfNecessary(position: Int) {
    if (position == 2) {
      candidateWizard.workPermitId = WorkPermitTypes.NO.id
    }
  }

  private fun resetWorkPermitType() {
    view.resetWorkPermitTypeSpinner()
    setWorkPermitTypeSpinner()
  }

  private fun setWorkPermitType(position: Int) {
    var workPermitType: String? = null
    if (!workPermitTypesList.isEmpty() && position > 0) {
      workPermitTypesList[positionWithBlankItemAdded(position)]
      workPermitType = workPermitTypesList[position - 1].workPermitId
    }
    candidateWizard.workPermitId = workPermitType
  }

  /**
   * Routes a selection by comparing the spinner title with localized string resources, so titles
   * must match those strings exactly. Nationality is the only field handled for the blank
   * position, so clearing it resets its dependents. The continue button is enabled whatever branch
   * runs, including none.
   */
  override fun onSpinnerItemSelected(position: Int, inputTitle: String, isFromActivate: Boolean) {
    if (inputTitle == stringManager.getString(R.string.wizard_min_personal_province)) {
      if (!isBlankItemSelected(position)) {
        setProvince(position)
      }
    } else if (inputTitle == stringManager.getString(R.string.wizard_min_location)) {
      if (!isBlankItemSelected(position)) {
        setLocation(position)
      }
    } else if (inputTitle == stringManager.getString(R.string.wizard_min_nationality)) {
      setNationality(position, isFromActivate)
    } else if (inputTitle == stringManager.getString(R.string.wizard_min_document_type)) {
      if (!isBlankItemSelected(position)) {
        setDocumentType(position, isFromActivate)
      }
    } else if (inputTitle == stringManager.getString(R.string.wizard_min_work_permit)) {
      if (!isBlankItemSelected(position)) {
        setWorkPermit(position)
      }
    } else if (inputTitle == stringManager.getString(R.string.wizard_min_work_permit_type)) {
      if (!isBlankItemSelected(position)) {
        setWorkPermitType(position)
      }
    }
    view.enableLocationButton(true)
  }

  private fun setCandidateNationality() {
    // A blank nationality position stores null.
    candidateWizard.nationalityId = if (view.getNationalityPosition() > 0) nationalityList[view.getNationalityPosition() - 1].nationalityid else null
  }

  private fun setCandidateProvince() {
    candidateWizard.addressProvinceId = if (view.getProvincePosition() > 0) provinceList[view.getProvincePosition() - 1].id else null
  }

  private fun setCandidateLocation() {
    candidateWizard.addressCityId = if (view.getLocationPosition() > 0) locationList[view.getLocationPosition() - 1].id else null
  }

  private fun setCandidateDocumentType() {
    candidateWizard.documentTypeId = (
      if (view.getDocumentTypePosition() > 0) identificationDocumentsList[view.getDocumentTypePosition() - 1].id.toString() else null
    )
  }

  private fun setCandidateWorkPermit() {
    // Stores the position as text, for example position 2 becomes "2", not the list entry.
    candidateWizard.workPermit = view.getWorkPermitPosition().toString()
  }

  private fun setCandidateWorkPermitType() {
    candidateWizard.workPermitId = setWorkPermitId()
  }

  /**
   * Checks run in order. If workPermit equals WorkPermitIdType.NO.id, WorkPermitTypes.NO.code + 1
   * is returned as a string. Otherwise the selected type's id is returned, or null when the blank
   * item is selected.
   */
  private fun setWorkPermitId(): String? {
    return when {
      candidateWizard.workPermit == WorkPermitIdType.NO.id -> positionWithoutBlankItemAdded(WorkPermitTypes.NO.code).toString()
      view.getWorkPermitTypePosition() > 0 -> workPermitTypesList[view.getWorkPermitTypePosition() - 1].workPermitId
      else -> null
    }
  }

  private fun setCandidateSecondSurname() {
    // Only Spanish candidates without a stored surname2 have this field visible, so only they take
    // it from the view.
    if (isSpanish && candidateWizard.surname2.isNullOrEmpty()) {
      candidateWizard.surname2 = view.getSecondSurname()
    }
  }

  private fun setDocumentTypeValidation(documentType: String) {
    // Compares the lowercased type name with the DocumentTypes ids. Any name that matches neither
    // NIE nor PASSPORT gets NIF validation.
    when (documentType) {
      DocumentTypes.NIE.id -> view.setDocumentNumberValidation(Validations.nieValidation())
      DocumentTypes.PASSPORT.id -> view.setDocumentNumberValidation(Validations.mandatoryValidation())
      else -> view.setDocumentNumberValidation(Validations.nifValidation())
    }
  }

  private fun isWorkPermitNeedCheck(): Boolean {
    // A work permit is read only when a nationality is selected and it is not a CEE member.
    return view.getNationalityPosition() >= 1 && nationalityList[view.getNationalityPosition() - 1].isceemember == false
  }

  private fun isWorkPermitTypeNeedCheck(): Boolean {
    return if (isWorkPermitNeedCheck()) {
      // A permit type is read only when a permit is needed and position 1 is selected.
      view.getWorkPermitPosition() == 1
    } else {
      false
    }
  }

  private fun setCommercialCheckInfo() {
    candidateWizard.isReceiveInformation
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    // Scrolls the form to the position of the first field that failed validation.
    view.formScrollTo(position)
  }

  override fun onRandstadFormCorrectValidation() {
    putCandidateWizardInfo()
  }

  override fun onRandstadErrorListListener(errorList: ArrayList<Int>) {
    // Each int is used as a string resource id. One GA4 error event is sent per entry, carrying
    // the resolved message.
    errorList.forEach { view.sendAnalyticsEvent(GA4AnalyticsEvent("error_form", "/area-privada/candidatos/perfil/wizard/paso_2", GA4Parameters(location = "perfil_wizard", formErrorDescription = stringManager.getString(it)))) }
  }

  private fun isBlankItemSelected(position: Int) = position == 0

  /**
   * Turns a spinner position into a list index by skipping the blank item; position 3 reads index
   * 2.
   */
  private fun positionWithBlankItemAdded(position: Int) = position - 1

  /**
   * Does the reverse, turning a list index into a spinner position; index 2 becomes position 3.
   */
  private fun positionWithoutBlankItemAdded(position: Int) = position + 1
}
