/*
 * Holds the screen's only state, the last accepted document filter, and turns lifecycle and click
 * events into View calls. onCreate wires listeners, the app bar listener, the status bar color and
 * the info fragment, in that order. onResume recomputes the filter button look from the stored
 * filter, which setDocumentFilterBO replaces on each OK result. A filter button click sends the
 * stored filter back out, so the filter screen opens with the previous selections.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity

import android.content.Intent

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.ProfileDocumentsDisplayInfoFragment
import renteto.randstad_candidates.model.DocumentFilterBO
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileDocumentsDisplayPresenter @Inject constructor() :
  ProfileDocumentsDisplayContract.Presenter,
  RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {
  @Inject
  internal lateinit var view: ProfileDocumentsDisplayContract.View
  private var documentFilterBO: DocumentFilterBO? = null
  @Inject
  lateinit var stringManager: StringManager

  override fun onCreate() {
    view.initializeListeners()
    view.onStartOffsetChangedListener()
    view.setStatusBarColor(R.color.randstadBlue00)
    loadDisplayFragment()
  }

  override fun onResume() {
    setFilterButtonState()
  }

  override fun setDocumentFilterBO(intent: Intent?) {
    // A null intent, missing extras or a missing key all set the filter to null. This clears the
    // previous filter instead of keeping it.
    documentFilterBO = intent?.extras?.getParcelable("DOCUMENTS_FILTER_DOCUMENT_EXTRA")
  }

  private fun setFilterButtonState() {
    // The button is filled when the type id, the interval start or the interval end is set. For
    // example, choosing only an end date gives FILLED_NAVY. No filter at all, or all three fields
    // null, gives EMPTY_NAVY.
    val filterButtonState = when {
      documentFilterBO?.documentTypeId != null -> RandstadFilterButton.FilterButtonTypes.FILLED_NAVY
      documentFilterBO?.documentDateInterval?.first != null -> RandstadFilterButton.FilterButtonTypes.FILLED_NAVY
      documentFilterBO?.documentDateInterval?.second != null -> RandstadFilterButton.FilterButtonTypes.FILLED_NAVY
      else -> RandstadFilterButton.FilterButtonTypes.EMPTY_NAVY
    }

    view.setFilterButtonState(filterButtonState)
  }

  override fun onBackClick() {
    view.navigateBack()
  }

  override fun onFilterButtonClick() {
    view.navigateToDocumentsFilter(documentFilterBO)
  }

  private fun loadDisplayFragment() {
    view.loadDisplayFragment(ProfileDocumentsDisplayInfoFragment())
  }

}
