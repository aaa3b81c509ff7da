/*
 * Declares the contract for a screen that edits an accreditation: a View exposing its form,
 * document picker, type and subtype lists, source selector and navigation; a Presenter receiving
 * creation, spinner, camera and file-pick events; and a callback for the save button. The
 * Presenter's setters hand it the accreditation and document to work on.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

interface ProfileAccreditationsEditContract {

  /**
   * Carries no arguments, so whatever gets saved must come from state held elsewhere, not from
   * this call.
   */
  interface OnFragmentCallback {

    fun onSaveButtonClick()

  }

  interface View : BaseView {

    fun getRandstadForm(): RandstadForm

    fun getRandstadDocumentPicker(): RandstadDocumentPicker

    fun onDocumentAddedSuccess()

    fun setAccreditationName(accreditationName: String)

    fun getAccreditationName(): String

    fun initializeListeners()

    fun getExtras()

    fun getSelectedType(): String

    fun getSelectedSubType(): String

    fun showSubType(value: Boolean)

    fun setAccreditationSubTypeSpinnerEnabled(isEnabled: Boolean)

    fun setDocumentType(value: String)

    fun setDocumentSubType(value: String)

    /**
     * The two flags are independent, so callers can offer camera, gallery, both or neither.
     */
    fun showSourceSelector(showCamera: Boolean, showGallery: Boolean)

    fun launchCameraIntent(intent: Intent)

    fun navigateToDocumentPreview(intent: Intent)

    fun initSourceSelector()

    fun setSourceSelectorGalleryText(text: String)

    fun formScrollTo(scrollToPosition: Int)

    fun navigateBack()

    fun enableSaveButton(enable: Boolean)

    fun setAccreditationTypesList(accreditationsTypes: ArrayList<String>)

    fun setAccreditationSubTypesList(accreditationSubTypes: ArrayList<String>)
  }

  interface Presenter {

    fun onCreate()

    fun spinnerItemSelected(position: Int, itemSelected: String, filterBySubType: Boolean)

    fun launchCameraIntent()

    /**
     * Unlike the camera result below, this also receives the FragmentActivity, giving implementers
     * an activity alongside the picked-file result.
     */
    fun registerFilePickIntent(result: ActivityResult, fragmentActivity: FragmentActivity)

    fun registerCameraIntent(result: ActivityResult)

    fun setCurrentAccreditationDocument(document: String)

    fun setCurrentAccreditation(accreditation: AccreditationsResponseDto)

  }

}
