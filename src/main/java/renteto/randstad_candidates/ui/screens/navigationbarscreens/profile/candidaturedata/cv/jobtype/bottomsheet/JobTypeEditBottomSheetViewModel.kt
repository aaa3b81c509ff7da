/*
 * Holds the state for a bottom sheet that asks the profile service for job type predictions from
 * typed text and tracks which predicted job type is selected. getPredictions launches the request
 * on the view model scope and publishes a loading state. On return it stores the list and
 * publishes success, or publishes an error when the result is null. setPredictedJobType then picks
 * an item from whatever list is currently stored.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.JobTypePredictionsRequestDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class JobTypeEditBottomSheetViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService) : ViewModel() {
  private var _predictions = MutableStateFlow<ArrayList<JobTypePredictedDto>?>(null)
  val predictions: StateFlow<ArrayList<JobTypePredictedDto>?> = _predictions.asStateFlow()

  private val _selectedJobType = MutableStateFlow<SimpleKeyValueDto?>(null)
  val selectedJobType: StateFlow<SimpleKeyValueDto?> = _selectedJobType.asStateFlow()

  private val _serviceState = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  /**
   * hasPreselectedData defaults to false, so a plain call clears any existing selection once new
   * predictions arrive.
   */
  fun getPredictions(jobType: String, hasPreselectedData: Boolean = false) {
    viewModelScope.launch { getJobTypePredictions(jobType, hasPreselectedData) }
  }

  fun resetPredictions() {
    _predictions.value = null
  }

  /**
   * The label must match exactly, and the first match wins if labels repeat. An unknown label, or
   * no stored predictions, sets the selection to null.
   */
  fun setPredictedJobType(label: String?) {
    with(predictions.value?.find { it.label == label }) {
      if (this != null) {
        // The id is turned into text as the key, and a null label becomes an empty string.
        _selectedJobType.value = SimpleKeyValueDto(this.id.toString(), this.label ?: "")
      } else {
        _selectedJobType.value = null
      }
    }
  }

  private suspend fun getJobTypePredictions(jobType: String, hasPreselectedData: Boolean) {
    coroutineScope {
      // Loading is set before the suspending call, so it stays visible for the whole request.
      _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
      setPredictionsResult(
        myProfileV2ComposeService.postJobTypePredictions(
          payload = JobTypePredictionsRequestDto(jobType)
        ), hasPreselectedData
      )
    }
  }

  // Keeps the current selection when the caller already had preselected data
  private fun setPredictionsResult(predictions: ArrayList<JobTypePredictedDto>?, hasPreselectedData: Boolean) {
    if (predictions != null) {
      _predictions.value = predictions
      if (!hasPreselectedData) _selectedJobType.value = null
      _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
    } else {
      // On a null result, the earlier predictions and selection are left as they were.
      _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
    }
  }
}
