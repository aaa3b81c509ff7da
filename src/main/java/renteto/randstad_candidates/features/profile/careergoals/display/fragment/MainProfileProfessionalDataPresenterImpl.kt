/*
 * Loads the candidate's professional data each time the screen resumes, turns it into display
 * strings for the view, and builds the Bundles used to open the edit screens. Control runs from
 * the lifecycle calls through getProfessionalData to the interactor, then back into
 * onGetProfessionalDataSuccess or onGetProfessionalDataError. The last successful response and the
 * candidate from the fragment arguments are kept so both edit actions can pass them on. An error
 * shows a dialog whose accept action closes the screen.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment

import android.os.Bundle

import es.randstad.empleo.R

import java.util.Locale

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.professionaldata.ProfessionalDataInteractor
import renteto.randstad_candidates.interactor.profile.professionaldata.ProfessionalDataInteractorImpl
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.ProfessionalDataDocumentResponse
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.HandicapTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class MainProfileProfessionalDataPresenterImpl @Inject constructor() : MainProfileProfessionalDataContract.Presenter,
    ProfessionalDataInteractor.OnGetProfessionalDataListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    /**
     * Set on each successful load and read only by getProfileBundle, so an edit tapped before the
     * first load sends a null response.
     */
    private var profileProfessionalDataResponseDto: ProfileProfessionalDataResponseDto? = null
    private val SIN_DISCAPACIDAD: String = "99"
    private var candidateBaseDto: CandidateBaseDto? = null

    @Inject
    internal lateinit var professionalDataInteractor: ProfessionalDataInteractorImpl

    @Inject
    internal lateinit var professionalDataView: MainProfileProfessionalDataContract.View

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    internal lateinit var stringManager: StringManager

    override fun onCreate() {
        professionalDataView.getExtras()
    }

    override fun onStart() {
        professionalDataView.bindActions()
    }

    override fun onResume() {
        // Fetching on every resume means that returning from the edit activity redraws the screen
        // with the saved values.
        getProfessionalData()
    }

    override fun setCandidateRequestInfo(candidateBaseDto: CandidateBaseDto) {
        this.candidateBaseDto = candidateBaseDto
    }

    private fun getProfessionalData() {
        professionalDataView.showSkeleton()
        // The presenter passes itself as the listener, so the result comes back through the two
        // OnGetProfessionalDataListener callbacks below.
        professionalDataInteractor.getProfessionalData(this)
    }

    private fun updateCandidateCareerGoals(dto: ProfileProfessionalDataResponseDto) {
        updateLookingFor(dto)
        updateDesiredSalary(dto)
        updateDesiredJob(dto)
    }

    private fun updateDesiredJob(dto: ProfileProfessionalDataResponseDto) {
        // The job type description is lowercased with the device locale, e.g. "Engineer" becomes
        // "engineer". A null job type leaves the field unchanged.
        dto.wishedJobtype?.let { desiredJob ->
            professionalDataView.updateDesiredJob(desiredJob.description.lowercase(Locale.getDefault()))
        }
    }

    private fun updateDesiredSalary(dto: ProfileProfessionalDataResponseDto) {
        professionalDataView.updateDesiredSalary(UtilsString.formatSalaryDesired(dto))
    }

    private fun updateLookingFor(dto: ProfileProfessionalDataResponseDto) {
        dto.activeJobSearch?.let {
            professionalDataView.updateLookingFor(it.description)
        }
    }

    private fun updateCandidateProfessionalProfile(dto: ProfileProfessionalDataResponseDto) {
        updateProfessionalProfile(dto)
        updateProfessionalResume(dto)
        updateDiscapacity(dto)
    }

    private fun updateProfessionalProfile(dto: ProfileProfessionalDataResponseDto) {
        // Only the first job type is shown. A null or empty list leaves the field as it was, with
        // no placeholder.
        dto.jobtypes?.let { it ->
            if (it.isNotEmpty()) {
                val profile = it.first()
                professionalDataView.updateProfessionalProfile(profile.description)
            }
        }
    }

    private fun updateDiscapacity(dto: ProfileProfessionalDataResponseDto) {
        val handicapDegree = dto.handicapDegree
        // A missing degree shows the empty-field text and hides the document name, and no document
        // is looked at in that case.
        if (handicapDegree == null) {
            professionalDataView.updateDiscapacity(stringManager.getString(R.string.profile_empty_field))
            professionalDataView.setDiscapacityDocumentNameVisibility(false)
        } else {
            // When the degree id equals SIN_DISCAPACIDAD, the fixed NO_HANDICAP description is
            // shown instead of the one sent with the data.
            if (handicapDegree.id != SIN_DISCAPACIDAD) {
                professionalDataView.updateDiscapacity(handicapDegree.description)
            } else {
                professionalDataView.updateDiscapacity(HandicapTypes.NO_HANDICAP.description)
            }

            // With a null document list, the filename visibility keeps whatever state it had
            // before.
            dto.documents?.let { documentList ->
                setDisabilityDocument(documentList)
            }
        }
    }

    private fun setDisabilityDocument(list: ArrayList<ProfessionalDataDocumentResponse>) {
        professionalDataView.setDiscapacityDocumentNameVisibility(list.isNotEmpty())
        if (list.isNotEmpty()) {
            // Only the first document is named, and only the text after its first dot is kept:
            // "cv.final.pdf" becomes "final.pdf", and a name with no dot is kept whole.
            professionalDataView.setDisabilityDocumentName(list.first().fileName.substringAfter("."))
        }
    }

    private fun updateProfessionalResume(dto: ProfileProfessionalDataResponseDto) {
        // Whitespace-only summaries count as empty: "   " trims to an empty string, so the
        // empty-field text is shown instead.
        if (dto.profileSummary != null && dto.profileSummary.trim().isNotEmpty()) {
            professionalDataView.updateResume(dto.profileSummary)
        } else {
            professionalDataView.updateResume(stringManager.getString(R.string.profile_empty_field))
        }
    }

    override fun onEditCareerGoals() {
        professionalDataView.editProfessionalProfile(getProfileBundle("PROFILE_CAREER_GOALS_EDITION"))
    }

    override fun onEditProfessionalProfile() {
        professionalDataView.editProfessionalProfile(getProfileBundle("PROFILE_PROFESSIONAL_PROFILE_EDITION"))
    }

    /**
     * Both edit actions share these keys and differ only in the edit type string. The two
     * parcelables may be null if no candidate argument arrived or no load has succeeded yet.
     */
    private fun getProfileBundle(type: String): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("PROFILE_EDIT_KEY", true)
        bundle.putString("PROFILE_EDIT_TYPE_KEY", type)
        bundle.putParcelable("PROFILE_EDIT_CAREER_GOALS_CANDIDATE_KEY", candidateBaseDto)
        bundle.putParcelable("PROFILE_EDIT_CAREER_GOALS_KEY", profileProfessionalDataResponseDto)
        return bundle
    }

    private fun showErrorDialog() {
        professionalDataView.showProgressDialog(false)
        val params = DialogSetup().apply {
            this.alertType = DialogAlertType.ERROR
            this.titleResourceId = R.string.randstad_error_dialog_title
            this.messageResourceId = R.string.randstad_error_dialog_message
            this.isOnlyAcceptOption = true
            this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            this.acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
            // BACK as the accept action routes the button press to onRandstadActionDialogListener,
            // which closes the screen through the view.
            this.accept = DialogActionType.BACK
        }

        professionalDataView.showDialog(this@MainProfileProfessionalDataPresenterImpl, params)

    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.BACK) professionalDataView.onBack()
    }

    override fun onGetProfessionalDataError(errorMessage: String?, errorCode: Int) {
        // The error message and code are not used. The skeleton is hidden before the dialog
        // appears, so the loading placeholder does not stay underneath it.
        professionalDataView.hideSkeleton()
        showErrorDialog()
    }

    override fun onGetProfessionalDataSuccess(profileProfessionalDataResponseDto: ProfileProfessionalDataResponseDto?) {
        professionalDataView.hideSkeleton()
        // The response is stored before the view is updated, and the professional profile section
        // is filled before the career goals section.
        profileProfessionalDataResponseDto.also {
            this.profileProfessionalDataResponseDto = it
            updateCandidateProfessionalProfile(it!!)
            updateCandidateCareerGoals(it)
        }
    }
}
