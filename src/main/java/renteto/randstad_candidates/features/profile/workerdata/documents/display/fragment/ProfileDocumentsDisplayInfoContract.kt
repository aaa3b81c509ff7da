/*
 * Defines the view and presenter pair for a paged document list. The presenter drives the view's
 * visibility, empty state, adapter, skeleton and permission prompt. The view reports scroll
 * position, filter changes and granted permissions back.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment

import android.content.Intent

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.adapter.ProfileDocumentsListAdapter
import renteto.randstad_candidates.model.DocumentDto
import renteto.randstad_candidates.model.DocumentFilterBO
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

interface ProfileDocumentsDisplayInfoContract {

  interface View: BaseView{
    fun bindActions()
    fun startNestedScroll()
    fun navigateBack()
    fun setDocumentsVisibility(isVisible: Boolean)
    fun setEmptyStateVisibility(isVisible: Boolean)
    fun setEmptyTitle(title: String)
    fun setEmptyImage(img: Int)
    fun setDocumentsListAdapter(documentsList: MutableList<DocumentDto>)
    fun showDocument(pdfOpenIntent: Intent)
    fun askForPermissions()
    fun showSkeleton()

  }

  /**
   * Because the presenter extends the adapter's selection listener, it can be handed to the list
   * adapter itself, so row taps reach it directly.
   */
  interface Presenter: ProfileDocumentsListAdapter.OnSelectDocumentListener{
    fun onCreate()
    fun setDocumentFilter(documentFilterBO: DocumentFilterBO?)
    fun onNestedScrollChanged(scrollState: NestedScrollScrollChangeListener.ScrollState)
    fun downloadDocument(onlyCheckPermission: Boolean)
  }
}
