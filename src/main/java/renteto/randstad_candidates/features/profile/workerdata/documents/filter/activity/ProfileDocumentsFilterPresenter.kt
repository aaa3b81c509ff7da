/*
 * Runs the setup of the filter screen. On creation it reads the incoming filter through the view,
 * becomes the toolbar callback, disables the apply button, and sets the status bar colour. It then
 * binds the button actions and loads the info fragment with the stored filter in its arguments. A
 * back press and a BACK dialog action both end in navigateBack.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity

import android.os.Bundle

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment.ProfileDocumentsFilterInfoFragment
import renteto.randstad_candidates.model.DocumentFilterBO
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileDocumentsFilterPresenter @Inject constructor() :
  ProfileDocumentsFilterContract.Presenter,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
  OnRandstadDialogListener {

  @Inject
  internal lateinit var view: ProfileDocumentsFilterContract.View

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Stays null until the view's getExtras supplies a filter. If none arrives, null is put into the
   * fragment bundle.
   */
  private var documentFilterBO: DocumentFilterBO? = null

  /**
   * getExtras must run first so that documentFilterBO is set before loadFilterFragment packs it.
   * initializeListeners leaves the apply button disabled until the fragment enables it.
   */
  override fun onCreate() {
    view.getExtras()
    initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue00)
    view.bindActions()
    loadFilterFragment()
  }

  override fun setDocumentFilter(documentFilter: DocumentFilterBO?) {
    this.documentFilterBO = documentFilter
  }

  override fun onBackPressed() {
    view.navigateBack()
  }

  private fun initializeListeners() {
    view.getToolbarLayout().setCallback(this)
    view.enableApplyButton(false)
  }

  private fun loadFilterFragment() {
    // The bundle key differs from the intent extra key the activity reads; the fragment receives
    // the filter under this key in its arguments.
    view.loadFilterFragment(ProfileDocumentsFilterInfoFragment(), Bundle().apply { putParcelable("DOCUMENTS_FILTER_DOCUMENT_EXTRA_BUNDLE", documentFilterBO) })
  }

  /**
   * Any action type other than BACK, null included, is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.BACK) {
      view.navigateBack()
    }
  }

}
