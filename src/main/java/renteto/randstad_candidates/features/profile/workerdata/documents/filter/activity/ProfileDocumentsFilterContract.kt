/*
 * Declares the roles of the filter screen: a presenter with lifecycle and filter input, a view
 * with setup and navigation hooks, and two listener interfaces through which the activity and the
 * fragment call each other.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocumentFilterBO

interface ProfileDocumentsFilterContract {
  interface Presenter {
    fun onCreate()
    fun onBackPressed()
    fun setDocumentFilter(documentFilter: DocumentFilterBO?)
  }

  interface View : BaseView {
    fun getExtras()
    fun bindActions()
    fun getToolbarLayout(): RandstadCollapsedToolbar
    fun navigateBack()
    fun loadFilterFragment(fragment: Fragment, bundle: Bundle)
    fun enableApplyButton(enabled: Boolean)
  }

  /**
   * The activity implements this and hands it to the fragment, which uses it to return the filter
   * result intent and to toggle the apply button.
   */
  interface OnActivityComns {
    fun navigateToDisplayDocuments(filterIntent: Intent)
    fun enableApplyButton(enabled: Boolean)
  }

  /**
   * The activity forwards apply clicks here and passes itself in through setOnFragmentComns.
   */
  interface OnFragmentComns {
    fun applyButtonClick()
    fun setOnFragmentComns(listener: OnActivityComns)
  }
}
