/*
 * Holds the state of a salary calculator wizard. This covers the form options and the user's
 * picks, a list of retributions that can be toggled, and the salary result for a main province and
 * a comparison province, each with bar heights. Each public get*Data function launches a private
 * suspend loader in viewModelScope. The loader sets serviceState to LOADING, calls
 * MyProfileComposeService with the access token and turns any exception into null. It then either
 * publishes the data with SUCCESS or raises the error dialog with ERROR. The cached
 * jobTypesDetailList and provincesList, filled by getData through setFormData, are shared lookup
 * tables: the cascading selectors filter them by name, and the result loaders turn the chosen
 * names back into ids. The main and comparison results share one scale, so whenever either result
 * arrives, both bar triples are recomputed.
 */
package renteto.randstad_candidates.ui.screens.wizards.salary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlin.math.max
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.JobtypesDetailsDto
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.utils.enumerables.ExperienceValueTypes
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.RatingManager

class WizardSalaryViewModel : ViewModel() {

    private val myProfileService = MyProfileComposeService.instance
    /**
     * Used only by setRating.
     */
    private val ratingManager = RatingManager(RandstadApplication.context)
    /**
     * Each row carries a job type, speciality and sub-speciality together, so names repeat across
     * rows and the selectors de-duplicate them; setFormData replaces the whole list.
     */
    private var jobTypesDetailList = mutableListOf<JobtypesDetailsDto>()
    /**
     * Searched by name to find the province id sent with result requests.
     */
    private var provincesList = mutableListOf<ProvinceDto>()

    private val analytics = Analytics(
        RandstadApplication.context,
        CandidateInfoManager(RandstadApplication.context)
    )

    /**
     * All four loaders write this single state, so whichever finishes last decides what the screen
     * shows.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    /**
     * Set to true by every failure path; it goes back to false only through setShowDialog.
     */
    private val _showDialog = MutableStateFlow(false)
    val showDialog = _showDialog.asStateFlow()

    /**
     * Holds a single empty string until setFormData publishes the real names.
     */
    private val _jobTypeNames = MutableStateFlow<List<String>>(listOf(""))
    val jobTypeNames = _jobTypeNames.asStateFlow()

    private val _selectedJobType = MutableStateFlow("")
    val selectedJobType = _selectedJobType.asStateFlow()

    private val _specialityNames = MutableStateFlow<List<String>>(listOf(""))
    val specialityNames = _specialityNames.asStateFlow()

    private val _selectedSpeciality = MutableStateFlow("")
    val selectedSpeciality = _selectedSpeciality.asStateFlow()

    private val _subSpecialityNames = MutableStateFlow<List<String>>(listOf(""))
    val subSpecialityNames = _subSpecialityNames.asStateFlow()

    private val _selectedSubSpeciality = MutableStateFlow("")
    val selectedSubSpeciality = _selectedSubSpeciality.asStateFlow()

    private val _provincesNames = MutableStateFlow<List<String>>(listOf(""))
    val provincesNames = _provincesNames.asStateFlow()

    private val _selectedProvince = MutableStateFlow("")
    val selectedProvince = _selectedProvince.asStateFlow()

    private val _selectedComparisonProvince = MutableStateFlow("")
    val selectedComparisonProvince = _selectedComparisonProvince.asStateFlow()

    /**
     * Built once from ExperienceValueTypes and never changed here; getResult maps the chosen text
     * back to that enum's id.
     */
    private val _experienceValues = MutableStateFlow(ExperienceValueTypes.values().map { it.value })
    val experienceValues: StateFlow<List<String>> = _experienceValues

    private val _selectedExperience = MutableStateFlow("")
    val selectedExperience = _selectedExperience.asStateFlow()

    /**
     * Starts with one default element, is replaced by the service list in getRetributions, and
     * becomes empty if that call fails.
     */
    private val _retributionList =
        MutableStateFlow<List<SalaryCalculatorRetributionElementDto>>(mutableListOf(SalaryCalculatorRetributionElementDto()))
    val retributionList = _retributionList.asStateFlow()

    // Number of retributions with a value, not counting the one with id "1"
    val retributionsCounter = _retributionList
        .map { list ->
            list.count { it.retributionId != "1" && it.hasValue }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Passed to barHeights when a result arrives; changing it later does not recompute the heights
     * until the next result is set.
     */
    private val _selectedSalary = MutableStateFlow(0)
    val selectedSalary = _selectedSalary.asStateFlow()

    /**
     * Only stored and exposed; no calculation in this class reads it.
     */
    private val _selectedBonusPercentage = MutableStateFlow(0)
    val selectedBonusPercentage = _selectedBonusPercentage.asStateFlow()

    /**
     * Keeps a default DTO until the first successful result; a failed request leaves the previous
     * result in place.
     */
    private val _salaryResult = MutableStateFlow(SalaryResultDto())
    val salaryResult = _salaryResult.asStateFlow()

    /**
     * A null value means there is no comparison, which setResult checks before rescaling
     * comparison bars.
     */
    private val _salaryComparisonResult = MutableStateFlow<SalaryResultDto?>(null)
    val salaryComparisonResult = _salaryComparisonResult.asStateFlow()

    /**
     * Zeros until a result arrives; each later value is whatever barHeights returns.
     */
    private val _resultHeights = MutableStateFlow(
        Triple(0f, 0f, 0f)
    )
    val resultHeights = _resultHeights.asStateFlow()

    private val _resultComparisonHeights = MutableStateFlow(
        Triple(0f, 0f, 0f)
    )
    val resultComparisonHeights = _resultComparisonHeights.asStateFlow()

    /**
     * Runs asynchronously; the selectors have nothing to filter until the loaded lists reach
     * setFormData.
     */
    fun getFormData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun getRetributionListData() {
        viewModelScope.launch {
            getRetributions()
        }
    }

    /**
     * The ids are resolved from the selections current when the coroutine runs, not when this is
     * called.
     */
    fun getResultData() {
        viewModelScope.launch {
            getResult()
        }
    }

    fun getComparisonResultData() {
        viewModelScope.launch {
            getComparisonResult()
        }
    }

    /**
     * Example: rows (A,S1,x), (A,S1,y), (A,S2,z) and (B,S3,w); choosing A gives specialities [S1,
     * S2]. The speciality and sub-speciality choices are cleared so that a stale pick from another
     * job type cannot reach the request.
     */
    fun getSpecialityFromJobType(jobTypeName: String) {
        _selectedJobType.value = jobTypeName
        _specialityNames.value = jobTypesDetailList.filter { it.jobtypeName == jobTypeName }
            .distinctBy { it.specialtyId }
            .map { it.specialtyName }
        _subSpecialityNames.value = emptyList()
        _selectedSpeciality.value = ""
        _selectedSubSpeciality.value = ""
    }

    /**
     * Filters on the current selectedJobType, so getSpecialityFromJobType must already have set
     * it; with the rows above, A and S1 give [x, y].
     */
    fun getSubSpecialityFromSpeciality(speciality: String) {
        _subSpecialityNames.value =
            jobTypesDetailList.filter {
                it.jobtypeName == selectedJobType.value && it.specialtyName == speciality
            }
                .distinctBy { it.subspecialtyId }
                .map { it.subspecialtyName }
        _selectedSpeciality.value = speciality
        _selectedSubSpeciality.value = ""
    }

    fun setShowDialog(show: Boolean) {
        _showDialog.value = show
    }

    fun setSubSpeciality(subSpeciality: String) {
        _selectedSubSpeciality.value = subSpeciality
    }

    fun setProvince(province: String) {
        _selectedProvince.value = province
    }

    fun setComparisonProvince(province: String) {
        _selectedComparisonProvince.value = province
    }

    fun setExperience(experience: String) {
        _selectedExperience.value = experience
    }

    fun setSalary(salary: Int) {
        _selectedSalary.value = salary
    }

    fun setBonusPercentage(percentage: Int) {
        _selectedBonusPercentage.value = percentage
    }

    /**
     * Builds a new list with a copied element, which makes the StateFlow emit and
     * retributionsCounter recount; an id that matches nothing leaves every element as it was.
     */
    fun setRetributionValue(id: String, hasValue: Boolean) {
        _retributionList.value = _retributionList.value.map {
            if (it.retributionId == id) {
                it.copy(hasValue = hasValue)
            } else {
                it
            }
        }
    }

    /**
     * Marks the salary calculator feature as pending a rating prompt.
     */
    fun setRating() {
        ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.SALARY_CALCULATOR, true)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * Both requests run concurrently inside coroutineScope, so this function returns only after
     * both have finished.
     */
    private suspend fun getData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            // Any exception is turned into null, so one failed call cannot cancel its sibling or
            // the scope.
            val jobTypeCall = async {
                try {
                    val result =
                        myProfileService.getJobTypeDetails(RandstadApplication.accessToken)
                    result
                } catch (e: Exception) {
                    null
                }
            }

            val provincesCall = async {
                try {
                    val result =
                        myProfileService.getProvinces(
                            RandstadApplication.accessToken,
                            "11".toInt()
                        )
                    result
                } catch (e: Exception) {
                    null
                }
            }

            val jobTypeData: ArrayList<JobtypesDetailsDto>
            val provinceData: ArrayList<ProvinceDto>?

            awaitAll(jobTypeCall, provincesCall).also {
                jobTypeData = it[0] as ArrayList<JobtypesDetailsDto>? ?: ArrayList()
                provinceData = it[1] as ArrayList<ProvinceDto>?
            }

            // Runs even when a call failed, publishing empty lists and SUCCESS. The ERROR state
            // below must come after this call, or SUCCESS would overwrite it.
            setFormData(
                jobTypesDetailList = jobTypeData,
                provincesList = provinceData ?: ArrayList()
            )

            // A failed call leaves its list empty and shows the error dialog.
            if (jobTypeCall.await() == null || provinceData == null) {
                _showDialog.value = true
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        title = RandstadApplication.context.getString(R.string.randstad_error_dialog_title),
                        message = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
                    )
                )
            }
        }
    }

    /**
     * Follows the same load, fallback and error pattern as getData, but for a single request.
     */
    private suspend fun getRetributions() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val call = async {
                try {
                    myProfileService.getRetributionList(RandstadApplication.accessToken)
                } catch (e: Exception) {
                    null
                }
            }

            // A failed call leaves an empty list and shows the error dialog.
            val data: ArrayList<SalaryCalculatorRetributionElementDto>? = call.await()
            _retributionList.value = data ?: ArrayList()

            if (data == null) {
                _showDialog.value = true
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        title = RandstadApplication.context.getString(R.string.randstad_error_dialog_title),
                        message = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
                    )
                )
            } else {
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }
    }

    private suspend fun getResult() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            // The id lookups sit inside the try, so an exception while resolving them also becomes
            // a null result and shows the error dialog.
            val call = async {
                try {
                    // An unknown or empty job type name sends id 0.
                    val jobTypeId =
                        jobTypesDetailList.firstOrNull { it.jobtypeName == _selectedJobType.value }?.jobtypeId
                            ?: 0
                    val provinceId =
                        provincesList.firstOrNull { it.name == _selectedProvince.value }?.id.toString()
                    // Matched by speciality name within the selected job type.
                    val specialityId =
                        jobTypesDetailList.firstOrNull {
                            it.jobtypeName == _selectedJobType.value && it.specialtyName == _selectedSpeciality.value
                        }?.specialtyId ?: 0
                    // Matches job type, speciality and sub-speciality names. Any
                    // selection left empty falls back to 0.
                    val subSpecialityId =
                        jobTypesDetailList.firstOrNull {
                            it.jobtypeName == _selectedJobType.value && it.subspecialtyName == _selectedSubSpeciality.value && it.specialtyName == _selectedSpeciality.value
                        }?.subspecialtyId ?: 0
                    // The chosen experience text is matched against the enum values. If the id
                    // conversion throws, the catch turns it into a null result.
                    val experienceId =
                        ExperienceValueTypes.values()
                            .firstOrNull { it.value == _selectedExperience.value }?.id?.toInt() ?: 0


                    val result =
                        myProfileService.getRetributionResultsList(
                            RandstadApplication.accessToken,
                            jobTypeId,
                            provinceId,
                            specialityId,
                            subSpecialityId,
                            experienceId
                        )

                    result
                } catch (e: Exception) {
                    null
                }
            }

            // setResult handles both success and the null failure case.
            val data: SalaryResultDto? = call.await()
            setResult(data)
        }
    }

    /**
     * Identical to getResult except that the province comes from the comparison selection and the
     * outcome goes to setComparisonResult.
     */
    private suspend fun getComparisonResult() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val call = async {
                try {
                    val jobTypeId =
                        jobTypesDetailList.firstOrNull { it.jobtypeName == _selectedJobType.value }?.jobtypeId
                            ?: 0
                    val provinceId =
                        provincesList.firstOrNull { it.name == _selectedComparisonProvince.value }?.id.toString()
                    val specialityId =
                        jobTypesDetailList.firstOrNull {
                            it.jobtypeName == _selectedJobType.value && it.specialtyName == _selectedSpeciality.value
                        }?.specialtyId ?: 0
                    val subSpecialityId =
                        jobTypesDetailList.firstOrNull {
                            it.jobtypeName == _selectedJobType.value && it.subspecialtyName == _selectedSubSpeciality.value && it.specialtyName == _selectedSpeciality.value
                        }?.subspecialtyId ?: 0
                    val experienceId =
                        ExperienceValueTypes.values()
                            .firstOrNull { it.value == _selectedExperience.value }?.id?.toInt() ?: 0

                    val result = myProfileService.getRetributionResultsList(
                        RandstadApplication.accessToken,
                        jobTypeId,
                        provinceId,
                        specialityId,
                        subSpecialityId,
                        experienceId
                    )

                    result
                } catch (e: Exception) {
                    null
                }
            }

            val data: SalaryResultDto? = call.await()
            setComparisonResult(data)
        }
    }

    /**
     * Example: main maxSalary 30000 and comparison maxSalary 40000 scale both bar sets against
     * 40000. With no comparison, max(0, 30000) scales the main bars against 30000.
     */
    private fun setResult(dto: SalaryResultDto?) {
        if (dto != null) {
            _salaryResult.value = dto
            // While a comparison exists, the main bars scale to the larger of both maxSalary
            // values; without one, they scale to their own.
            _resultHeights.value = _salaryResult.value.barHeights(
                _selectedSalary.value,
                140f,
                max(salaryComparisonResult.value?.maxSalary ?: 0, _salaryResult.value.maxSalary)
            )

            // The comparison bars are recomputed only when a comparison exists, because their
            // shared scale may have changed with the new main result.
            if (_salaryComparisonResult.value != null) {

                // Comparison bars are rescaled against the larger of both maxSalary values, as
                // in setComparisonResult.
                _resultComparisonHeights.value = _salaryComparisonResult.value?.barHeights(
                    _selectedSalary.value,
                    140f,
                    max(salaryComparisonResult.value?.maxSalary ?: 0, _salaryResult.value.maxSalary)
                ) ?: Triple(0f, 0f, 0f)
            }

            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            // The previous result and heights are left untouched, so the screen keeps showing the
            // last successful values behind the dialog.
            _showDialog.value = true
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    title = RandstadApplication.context.getString(R.string.salary_calculator_result_error_title),
                    message = RandstadApplication.context.getString(R.string.salary_calculator_result_error_body)
                )
            )
        }
    }

    /**
     * The new DTO is stored before the heights are computed, so the shared maximum already
     * includes the new comparison maxSalary.
     */
    private fun setComparisonResult(dto: SalaryResultDto?) {
        if (dto != null) {
            _salaryComparisonResult.value = dto
            _resultComparisonHeights.value = _salaryComparisonResult.value?.barHeights(
                _selectedSalary.value,
                140f,
                max(
                    salaryComparisonResult.value?.maxSalary ?: 0,
                    salaryResult.value.maxSalary
                )
            ) ?: Triple(0f, 0f, 0f)

            // The main bars are rescaled because the new comparison can raise the shared maximum;
            // with main 30000 and comparison 40000, they shrink relative to their own scale.
            _resultHeights.value = _salaryResult.value.barHeights(
                _selectedSalary.value, 140f, max(
                    salaryComparisonResult.value?.maxSalary ?: 0, salaryResult.value.maxSalary
                )
            )

            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            // The comparison is cleared so that a later setResult treats the screen as having no
            // comparison.
            _salaryComparisonResult.value = null
            _resultComparisonHeights.value = Triple(0f, 0f, 0f)
            _showDialog.value = true
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    title = RandstadApplication.context.getString(R.string.salary_calculator_result_error_title),
                    message = RandstadApplication.context.getString(R.string.salary_calculator_result_error_body)
                )
            )
        }
    }

    /**
     * Replaces both cached lookup tables used by the selectors and the result loaders, then
     * publishes the option names derived from them.
     */
    private fun setFormData(
        jobTypesDetailList: ArrayList<JobtypesDetailsDto>,
        provincesList: ArrayList<ProvinceDto>
    ) {
        this.jobTypesDetailList = jobTypesDetailList
        this.provincesList = provincesList

        // Job type names repeat across rows, so they are de-duplicated; the first occurrence
        // decides the order.
        _jobTypeNames.value = jobTypesDetailList.map { it.jobtypeName }.distinct()
        // Null province names become empty strings, so the list keeps one entry per province.
        _provincesNames.value = provincesList.map { it.name ?: "" }

        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }
}
