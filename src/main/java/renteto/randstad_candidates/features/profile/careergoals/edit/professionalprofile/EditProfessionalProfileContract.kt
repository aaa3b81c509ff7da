/*
 * Declares both sides of a model-view-presenter pair for editing a candidate's professional
 * profile. The View, built on BaseView, exposes form widgets, setters, visibility toggles and
 * navigation calls. The Presenter receives lifecycle events, activity results and user selections.
 * The presenter reads the form through the View's getters and drives it through its setters and
 * show methods. The View passes camera, file-pick and list-selection results back to the
 * presenter. Apart from enableSaveButton's empty default body, neither interface carries state or
 * behaviour.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList
import renteto.randstad.components.commons.CustomTextViewComponent
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.customs.RoundedCornerImageView
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto

interface EditProfessionalProfileContract {

    interface View : BaseView {

        fun getExtras()

        fun getSelectedHandicapType() : String

        fun initializeListeners()

        fun getRandstadForm() : RandstadForm

        fun getShareCheckText() : CustomTextViewComponent

        fun getShareCheck() : RoundedCornerImageView

        fun getSummaryTextArea() : RandstadTextAreaInputField

        fun getRandstadDocumentPicker() : RandstadDocumentPicker

        fun getProfileSummary(): String

        fun getDocumentPickerList(): MutableList<RandstadFileBO>

        fun setProfileSummary(profileSummary: String)

        fun setHandicapTypesList(handicapTypes: ArrayList<String>)

        fun setJobTypeSelectText(jobType: Boolean)

        fun setDocumentPickerLabel(cvText : String)

        fun setHandicapType(handicapType: String)

        fun setJobTypeDescription(jobTypeDescription: String)

        /**
         * Takes two independent flags, so the source selector and the text selector can be shown
         * or hidden separately in one call.
         */
        fun showSourceSelector(showSourceSelector: Boolean, showTextSelector : Boolean)

        fun showHandicapDocuments(showHandicapDocuments : Boolean)

        fun showJobtype(showJobTypeSelector : Boolean)

        fun setDisabilityComponentLabel(disabilityLabel : String)

        fun onShareCheckTextLinkClick()

        /**
         * Expects an Android drawable resource id, passed as a plain Int, for the image shown on
         * the share check.
         */
        fun setShareCheckImageResource(uncheckedResource : Int)

        /**
         * The empty default body means an implementation that does not override it turns every
         * call into a no-op.
         */
        fun enableSaveButton(enabled: Boolean) {}

        fun navigateToDocumentPreview(documentIntent: Intent)

        fun launchCameraIntent(cameraIntent: Intent)

        fun onDocumentAddedSuccess()

        fun onShareCheckClick()

        fun showShareCheck(isVisible: Boolean)

        fun initSourceSelector()

        fun showProfileSummary(isVisible: Boolean)

        fun showSimpleHeaderLayout(isVisible: Boolean)

        fun showWizardHeader(isVisible: Boolean)

        fun setSourceSelectorGalleryText(message: String)

        fun navigateToWizardJobType(candidateRequestInfo: CandidateBaseDto)

        fun navigateToCvDisplay()

        fun navigateBack()
        fun formScrollTo(position: Int)
    }

    interface Presenter {

        fun onCreate()

        fun onResume()

        fun launchCameraIntent()

        /**
         * Receives the whole ActivityResult, leaving the result code and any returned data for the
         * presenter to inspect; the file-pick variant below also needs the hosting
         * FragmentActivity.
         */
        fun registerCameraIntent(result : ActivityResult)

        fun registerFilePickIntent(result : ActivityResult, activity : FragmentActivity)

        fun onSelectProfileText()

        fun setProfessionalProfile(professionalProfile: ProfileProfessionalDataResponseDto)

        fun setSelectedJobType(jobType: JobTypeBO, position: Int)

        fun setFromWizard(fromWizard: Boolean)

        fun onHandicapItemSelected(position: Int)

        fun setCandidateRequestInfo(candidateRequestInfo: CandidateBaseDto)

        fun navigationFromWizard(): Boolean
    }
}
