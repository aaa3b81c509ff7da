/*
 * MVP contract for the documents display screen. View lists the UI operations the presenter
 * drives. Presenter adds lifecycle hooks and filter intake on top of the toolbar and filter button
 * listeners, so it can be passed directly as their callback. OnActivityComns and OnFragmentComns
 * pair the activity with its fragment. OnFragmentComns declares no methods and only types the
 * activity's self-registration.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity

import android.content.Intent

import androidx.fragment.app.Fragment

import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocumentFilterBO

interface ProfileDocumentsDisplayContract {
  interface View : BaseView {
    fun setFilterButtonState(filterButtonStateType: RandstadFilterButton.FilterButtonTypes)
    fun onStartOffsetChangedListener()
    fun navigateToDocumentsFilter(documentFilterBO: DocumentFilterBO?)
    fun navigateBack()
    fun loadDisplayFragment(fragment: Fragment)
    fun initializeListeners()
  }

  interface Presenter :
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener, RandstadFilterButton.OnFilterButtonListener {
    fun onCreate()
    fun setDocumentFilterBO(intent: Intent?)
    fun onResume()
  }

  interface OnActivityComns {
    fun setOnFragmentComns(fragmentComnsListener: OnFragmentComns)
    /**
     * Receives the whole result Intent rather than a parsed filter, so each implementation reads
     * the extras itself.
     */
    fun reloadDocuments(extras: Intent?)
  }

  interface OnFragmentComns {
  }

}
