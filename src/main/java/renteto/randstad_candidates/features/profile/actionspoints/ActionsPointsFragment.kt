/*
 * Shows a list of profile actions and opens other screens when the injected presenter asks it to.
 * onCreateView inflates the layout binding. onCreateActionsListView then wires a RecyclerView to
 * an adapter built on the presenter, so every row is read from the presenter. onResume is
 * forwarded to the presenter each time the fragment comes back to the foreground. Each navigate
 * method maps one presenter decision to an Activity launch; some also pass extras or intent flags.
 */
package renteto.randstad_candidates.features.profile.actionspoints

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfilePointsActionsBinding
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity
import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity
import renteto.randstad_candidates.features.profile.actionspoints.adapter.ProfileActionsListAdapterImpl
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityActivity
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataActivity
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayActivity
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayActivity
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainActivity
import renteto.randstad_candidates.features.profile.personaldata.display.activity.ProfilePersonalDataActivity
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity
import renteto.randstad_candidates.features.profile.vehicle.display.ProfileVehicleActivity
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity.ProfileAccreditationsDisplayContainerActivity
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

@AndroidEntryPoint
class ActionsPointsFragment : Hilt_ActionsPointsFragment(), ActionsPointsContract.View {

    /**
     * Hilt fills this field when the fragment attaches, so it is ready in onCreateView, onResume
     * and every navigate call.
     */
    @Inject
    internal lateinit var actionPointsPresenter: ActionsPointsContract.Presenter
    /**
     * This is assigned only in onCreateView. Any method that touches it earlier, including
     * onCreateActionsListView and showSkeleton, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfilePointsActionsBinding
    /**
     * The adapter is built on the presenter, so its item count and row contents come from the
     * presenter, not from this fragment.
     */
    private lateinit var profileActionsListAdapter: ProfileActionsListAdapterImpl
    private lateinit var recyclerManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentProfilePointsActionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * This uses binding, so it must run after onCreateView. A second call builds a new adapter and
     * layout manager and replaces the old ones, which drops any scroll position.
     */
    override fun onCreateActionsListView() {
        profileActionsListAdapter = ProfileActionsListAdapterImpl(actionPointsPresenter)
        recyclerManager = LinearLayoutManager(context)
        binding.bottomSheetProfileRecyclerView.layoutManager = recyclerManager
        binding.bottomSheetProfileRecyclerView.adapter = profileActionsListAdapter
    }

    override fun onResume() {
        super.onResume()
        // This runs after super, and again each time the user returns from one of the Activities
        // launched below. That gives the presenter a point to reload the list.
        actionPointsPresenter.onResume()
    }

    override fun showSkeleton() {
        // Registers the RecyclerView with the skeleton_actions_list layout and the
        // randstadImpulseSkeleton colour through the inherited addViewToSkeletonArray.
        addViewToSkeletonArray(binding.bottomSheetProfileRecyclerView, R.layout.skeleton_actions_list, R.color.randstadImpulseSkeleton)
    }

    /**
     * The plain navigations start the target with no extras or flags, so the new Activity goes on
     * top of the current back stack.
     */
    override fun navigateToWizardMin() {
        startActivity(Intent(activity, WizardMinActivity::class.java))
    }

    override fun navigateToUploadCv() {
        startActivity(Intent(activity, CvListActivity::class.java))
    }

    override fun navigateToWizardPhoto() {
        startActivity(Intent(activity, WizardPhotoActivity::class.java))
    }

    override fun navigateToExperience(experience: ProfileCvSectionCountModelDto) {
        // The experience DTO travels as a Parcelable, so the target reads it under
        // PROFILE_DISPLAY_EXPERIENCE_KEY. NAVIGATION_FROM_IMPROVE_CAMPAIGN set to true tells it
        // where the launch came from.
        val intent = Intent(activity, ProfileCvExperienceDisplayActivity::class.java)
        val bundle = Bundle().apply {
            putString("PROFILE_FRAGMENT_KEY", "PROFILE_EXPERIENCE_FORM")
            putParcelable("PROFILE_DISPLAY_EXPERIENCE_KEY", experience)
            putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", true)
        }
        intent.run {
            putExtras(bundle)
            // With CLEAR_TOP, if the target Activity already sits in the task, the Activities
            // above it are closed instead of a second copy being stacked. NEW_TASK is also set
            // here.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun navigateToStudies(studies: ProfileCvSectionCountModelDto) {
        // This follows the same pattern as navigateToExperience, but the DTO goes under
        // PROFILE_DISPLAY_STUDY_KEY.
        val intent = Intent(activity, ProfileCvStudiesDisplayActivity::class.java)
        val bundle = Bundle().apply {
            putString("PROFILE_FRAGMENT_KEY", "PROFILE_EXPERIENCE_FORM")
            putParcelable("PROFILE_DISPLAY_STUDY_KEY", studies)
            putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", true)
        }
        intent.run {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun navigateToJobType() {
        val intent = Intent(activity, WizardJobtypeContainerActivity::class.java)
        intent.run {
            // Only CLEAR_TOP is set here, so an existing wizard instance in the task is brought
            // forward and the Activities above it are finished.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    override fun navigateToProfessionalObjectives() {
        startActivity(Intent(activity, ProfileProfessionalDataActivity::class.java))
    }

    override fun navigateToWizardVideo() {
        startActivity(Intent(activity, ProfileVideoMainActivity::class.java))
    }

    override fun navigateToLanguages() {
        startActivity(Intent(activity, ProfileLanguagesDisplayActivity::class.java))
    }

    override fun navigateToSocialNetworks() {
        // Social networks are reached through the personal-data screen. PROFILE_EDIT_KEY set to
        // true tells that screen to open for editing, and CLEAR_TOP avoids stacking a duplicate.
        val intent = Intent(activity, ProfilePersonalDataActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("PROFILE_EDIT_KEY", true)
        intent.run {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    override fun navigateToAvailability() {
        startActivity(Intent(activity, ProfileAvailabilityActivity::class.java))
    }

    override fun navigateToSkills() {
        startActivity(Intent(activity, ProfileSkillsDisplayActivity::class.java))
    }

    override fun navigateToCourses() {
        startActivity(Intent(activity, ProfileCvCoursesDisplayActivity::class.java))
    }

    override fun navigateToAccreditations() {
        startActivity(Intent(activity, ProfileAccreditationsDisplayContainerActivity::class.java))
    }

    override fun navigateToReferenceCheck() {
        startActivity(Intent(activity, ReferenceCheckActivity::class.java))
    }

    override fun navigateToMyTests() {
        startActivity(Intent(activity, ProfileTestsActivity::class.java))
    }

    override fun navigateToVehicle() {
        startActivity(Intent(activity, ProfileVehicleActivity::class.java))
    }
}
