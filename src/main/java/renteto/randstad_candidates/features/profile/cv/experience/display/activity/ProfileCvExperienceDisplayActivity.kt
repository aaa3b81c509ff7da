/*
 * Hosts the CV experience display screen and connects the presenter, the display fragment and the
 * edit screen. onCreate inflates the layout, then hands control to the presenter, which calls back
 * into getExtras, bindActions and loadDisplayFragment. The fragment registers itself through
 * setOnActivityComns and then talks to the activity through OnActivityComns. When an edit finishes
 * with RESULT_OK, the activity asks the fragment to reload. restOfExperiences holds the list last
 * supplied by the fragment, and the add button forwards that list to the edit screen.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvExperienceDataDisplayBinding
import renteto.randstad_candidates.features.profile.cv.experience.edit.activity.ProfileCvExperienceEditActivity
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

@AndroidEntryPoint
class ProfileCvExperienceDisplayActivity : Hilt_ProfileCvExperienceDisplayActivity(),
    ProfileCvExperienceDisplayContract.OnActivityComns,
    ProfileCvExperienceDisplayContract.View {


    /**
     * Captured once when the activity is constructed, and used for the fragment transaction in
     * loadDisplayFragment.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager

    @Inject
    internal lateinit var presenter: ProfileCvExperienceDisplayContract.Presenter

    private lateinit var binding: ActivityProfileCvExperienceDataDisplayBinding
    /**
     * Assigned only in setOnActivityComns. The result callback below reads it, so the fragment
     * must register before an edit result arrives, or the lateinit access throws.
     */
    private lateinit var fragmentComns: ProfileCvExperienceDisplayContract.OnFragmentComns
    /**
     * Starts empty and is replaced whole by setRestOfExperienceList. If the fragment has not
     * supplied a list yet, the add button passes the empty one.
     */
    private var restOfExperiences = ArrayList<CvExperienceResponseDetailDto>()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val experienceEditionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancel, leaves the displayed experiences unchanged.
            if (it.resultCode == RESULT_OK) {
                fragmentComns.reloadExperiences()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCvExperienceDataDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so binding is ready when the presenter calls back into
        // bindActions and getToolbarLayout.
        presenter.onCreate()
    }

    override fun getExtras() {
        // The experience model is forwarded only when the key is present.
        if (intent.hasExtra("PROFILE_DISPLAY_EXPERIENCE_KEY")) {
            intent?.extras?.getParcelable<ProfileCvSectionCountModelDto>("PROFILE_DISPLAY_EXPERIENCE_KEY")?.let {
                presenter.setCvExperienceDto(it)
            }
        }
        intent.extras?.let {
            // A missing campaign flag is read as false.
            presenter.setFromImproveCampaign(it.getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", false))
        }
    }

    override fun bindActions() {
        // A null dto means adding a new experience, so navigateToExperienceEdition puts no form
        // extra in the bundle.
        binding.profileCvExperienceDataAddButton.setOnClickListener { presenter.navigateToExperienceEdition(null, restOfExperiences) }
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileCvExperienceDataEditCollapsedToolbarLayout

    override fun navigateBack() {
        finish()
    }

    override fun getContainerId(): Int {
        return R.id.profile_cv_experience_data_display_container_fragment
    }

    override fun loadDisplayFragment(displayFragment: Fragment, cvExperienceInfo: Bundle) {
        displayFragment.arguments = cvExperienceInfo
        // Replaces whatever is in the container and tags the fragment. commitAllowingStateLoss
        // lets the commit go ahead even after state has been saved, but the change can then be
        // lost if the activity is recreated.
        fragmentManager
            .beginTransaction()
            .replace(
                containerId,
                displayFragment,
                "PROFILE_FRAGMENT_EXPERIENCE_DISPLAY"
            )
            .commitAllowingStateLoss()
    }

    override fun enableSaveButton(enabled: Boolean) {
        binding.profileCvExperienceDataAddButton.isEnabled = enabled
        // Swaps in the opacity drawable when disabled, so the button looks inactive as well as
        // refusing clicks.
        binding.profileCvExperienceDataAddButton.background =
            ResourcesCompat.getDrawable(
                resources,
                if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
                theme
            )
    }

    override fun navigateToEditExperience(
        experienceDto: CvExperienceResponseDetailDto,
        restOfExperiences: ArrayList<CvExperienceResponseDetailDto>
    ) {
        // Fragment requests go through the presenter rather than straight to
        // navigateToExperienceEdition, so the presenter sets the analytics type first.
        presenter.navigateToExperienceEdition(experienceDto, restOfExperiences)
    }

    override fun navigateToExperienceEdition(
        dto: CvExperienceResponseDetailDto?,
        restOfExperiences: ArrayList<CvExperienceResponseDetailDto>,
        isFromImproveCampaign: Boolean
    ) {
        val editIntent = Intent(this, ProfileCvExperienceEditActivity::class.java)
        val bundle = Bundle()
        dto?.let { bundle.putParcelable("PROFILE_EXPERIENCE_FORM_EXTRA", it) }
        bundle.putParcelableArrayList("PROFILE_EXPERIENCE_LIST_FORM_EXTRA", restOfExperiences)
        // The edit screen receives the same campaign flag that this screen got from its own
        // extras.
        bundle.putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", isFromImproveCampaign)
        editIntent.putExtras(bundle)

        // The result of this launch comes back to experienceEditionActivityLauncher's callback.
        experienceEditionActivityLauncher.launch(editIntent)
    }

    override fun setRestOfExperienceList(experiences: ArrayList<CvExperienceResponseDetailDto>) {
        this.restOfExperiences = experiences
    }

    /**
     * Wires both directions at once: it keeps the fragment's listener and passes this activity
     * back as its OnActivityComns.
     */
    fun setOnActivityComns(fragmentComnsListener: ProfileCvExperienceDisplayContract.OnFragmentComns) {
        fragmentComns = fragmentComnsListener
        fragmentComns.setOnFragmentComns(this)
    }
}
