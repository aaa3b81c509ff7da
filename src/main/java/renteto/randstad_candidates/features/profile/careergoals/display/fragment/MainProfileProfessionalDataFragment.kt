/*
 * Hosts the career goals and professional profile screen, forwarding its lifecycle callbacks to
 * the injected presenter and writing the strings the presenter hands back into the bound layout.
 * Edit taps on either form section go to the presenter, which answers with a Bundle that this
 * fragment uses to open the edit activity. A successful edit result opens settings and closes the
 * current screen. The binding exists only after onCreateView, so the view methods depend on the
 * presenter calling them after that point.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.FragmentMainProfileProfessionalDataBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsActivity
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerActivity
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class MainProfileProfessionalDataFragment : Hilt_MainProfileProfessionalDataFragment(), MainProfileProfessionalDataContract.View,
    RandstadFormSectionDisplayView.OnEditButtonListener,
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    private lateinit var binding: FragmentMainProfileProfessionalDataBinding

    @Inject
    lateinit var profileCareerPresenter: MainProfileProfessionalDataContract.Presenter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. On RESULT_OK it opens settings first and then pops the host
     * activity; any other result leaves the screen in place, and onResume reloads it.
     */
    private val profileEditActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                launchSettings()
                requireActivity().onBackPressed()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainProfileProfessionalDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileCareerPresenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        profileCareerPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        profileCareerPresenter.onResume()
    }

    override fun getExtras() {
        // Reads the candidate passed under PROFILE_EDIT_CANDIDATE_KEY. When that argument is
        // missing, the presenter is never given a candidate and keeps null.
        arguments?.getParcelable<CandidateBaseDto>("PROFILE_EDIT_CANDIDATE_KEY")
            ?.let {
                profileCareerPresenter.setCandidateRequestInfo(it)
            }
    }

    override fun bindActions() {
        binding.profileProfessionalProfileEdit.setCallback(this)
        binding.profileCareerGoalEdit.setCallback(this)
    }

    override fun onEditButtonClick(sectionTitle: String) {
        // Sections are told apart only by their title text, so the first matching branch wins and
        // a title that matches neither section is ignored.
        when (sectionTitle) {
            binding.profileCareerGoalEdit.sectionTitle -> {
                profileCareerPresenter.onEditCareerGoals()
            }
            binding.profileProfessionalProfileEdit.sectionTitle -> {
                profileCareerPresenter.onEditProfessionalProfile()
            }
        }
    }

    override fun onBack() {
        activity?.onBackPressed()
    }

    private fun launchSettings() {
        val intent = Intent(context, ProfileSettingsContainerActivity::class.java)
        // If a settings activity is already in the task, CLEAR_TOP closes everything above it
        // instead of pushing a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onBackClick() {
        onBack()
    }

    override fun showSkeleton() {
        // Registers the goals container to be covered with the list skeleton layout. The presenter
        // calls this before each fetch and hides it on success or error.
        addViewToSkeletonArray(binding.profileCareerGoalsContainer, R.layout.skeleton_display_form_list)
    }

    override fun updateDesiredJob(description: String) {
        binding.profileCareerGoalsDesiredPosition.setValueText(description)
    }

    override fun updateDesiredSalary(salaryDesired: String) {
        binding.profileCareerGoalsDesiredSalary.setValueText(salaryDesired)
    }

    override fun updateLookingFor(activeJobSearch: String) {
        binding.profileCareerGoalsLookingFor.setValueText(activeJobSearch)
    }

    override fun updateDiscapacity(description: String) {
        binding.profileProfessionalProfileHandicap.setValueText(description)

    }

    override fun updateResume(profileSummary: String) {
        binding.profileProfessionalProfileSummary.setValueText(profileSummary)
    }

    override fun editProfessionalProfile(bundle: Bundle) {
        // The presenter's bundle carries the edit flag, the edit type and both DTOs. Launching
        // through the result launcher lets the callback above react when the edit finishes.
        val intent = Intent(context, EditProfileCareerGoalsActivity::class.java)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        profileEditActivityLauncher.launch(intent)
    }

    override fun setDiscapacityDocumentNameVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden filename takes no space in the layout.
        binding.profileProfessionalProfileHandicapFilename.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setDisabilityDocumentName(name: String) {
        // Prefixes the name with a localized label, so the shown text is the label followed
        // directly by the name, with no separator added here.
        binding.profileProfessionalProfileHandicapFilename.text = getString(R.string.profile_disability_filename) + name
    }

    override fun updateProfessionalProfile(profile: String) {
        binding.profileProfessionalProfileProfile.setValueText(profile)
    }
}
