/*
 * Loads a candidate's CV courses through MyProfileV2ComposeService, deletes a selected one, and
 * exposes the course list, request state and dialog type to the UI as StateFlows. Each action
 * launches in viewModelScope, sets the state to LOADING, calls the service, then hands the outcome
 * to a result method that updates the list and sets SUCCESS or ERROR. A delete relies on shared
 * state: setCourseToRemove must run before deleteCourse.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class CoursesDataDisplayViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService) : ViewModel() {

    /**
     * Read twice per delete, once for the request id and again for the local removal on success,
     * so changing it while a delete runs can remove a different course than the one sent.
     */
    private var courseToRemove: CvCourseResponseDto? = null

    private val _courses = MutableStateFlow(ArrayList<CvCourseResponseDto>())
    val courses: StateFlow<ArrayList<CvCourseResponseDto>> = _courses.asStateFlow()

    /**
     * Starts as LOADING so the screen shows progress before the first load completes;
     * hideErrorDialog later clears it to a null state.
     */
    private val _serviceState = MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    fun loadCourses() {
        viewModelScope.launch {
            getData()
        }
    }

    fun deleteCourse(){
        viewModelScope.launch {
            deleteData()
        }
    }

    fun setCourseToRemove(course: CvCourseResponseDto?) {
        courseToRemove = course
    }
    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun hideErrorDialog(){
        _serviceState.value = ServiceState(state = null)
    }

    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val coursesList = myProfileV2ComposeService.getCourses()
        setCoursesResult(coursesList)
    }

    private suspend fun deleteData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        // With no course selected the request goes out with id 0; otherwise the course id is
        // converted, e.g. 12 becomes 12L.
        val response = myProfileV2ComposeService.deleteCourse(courseId = courseToRemove?.id?.toLong() ?: 0L)
        setDeleteResult(response)
    }

    /**
     * A null result gives ERROR and keeps the previously shown list untouched.
     */
    private fun setCoursesResult(data: ArrayList<CvCourseResponseDto>?) {
        if (data != null) {
            _courses.value = data
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Only the success flag is checked; the body is never read, and any unsuccessful response
     * leaves the list as it was.
     */
    private fun setDeleteResult(response: Response<*>) {
        if (response.isSuccessful){
            // Removal matches by equals on the DTO; a null or unmatched courseToRemove leaves the
            // list unchanged, though state still becomes SUCCESS.
            // Emit a fresh list so collectors see the change (the current one stays as it is:
            // StateFlow skips a value equal to it)
            val newList = _courses.value.toMutableList().apply { remove(courseToRemove) }
            _courses.value = ArrayList(newList)
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
