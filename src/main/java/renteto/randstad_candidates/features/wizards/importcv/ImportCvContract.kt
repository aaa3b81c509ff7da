/*
 * Defines the presenter and view of the import-CV screen. The presenter receives routing and CV
 * list results, starts uploads and decides which dialogs to show. The view exposes the document
 * picker, sets texts and the upload button state, and reports the upload result or opens the CV
 * list.
 */
package renteto.randstad_candidates.features.wizards.importcv

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker

interface ImportCvContract {
  interface Presenter {
    fun onCreate()
    fun onImportCvUploadClick()
    fun onCvListResult(resultCode: Int, cvCount: Int)
    fun uploadCandidateCv()
    fun showDocumentPickerError(errorResource: Int)
    fun showErrorDialog(errorMessage: String)
    fun setRouting(routingFrom: String)
  }

  interface View: BaseView {
    fun setImportCvTitle(textResource: Int)
    fun setImportCvText(textResource: Int)
    fun enableUploadCvButton(isEnabled: Boolean)
    fun setResult(fileName: String, candidateBaseDto: CandidateBaseDto)
    fun getRandstadDocumentPicker(): RandstadDocumentPicker
    fun navigateToCvList()
    fun showSourceSelector()
    fun initializeListeners()
    fun getExtras()
    fun finish()
  }
}
