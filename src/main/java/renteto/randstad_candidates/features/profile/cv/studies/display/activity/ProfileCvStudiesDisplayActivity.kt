/*
 * Hosts the screen that shows a candidate's CV studies. It inflates its layout, then hands control
 * to the injected presenter, which calls back into this activity to read the intent extras, wire
 * the toolbar and add button, and place the display fragment. The fragment talks to the activity
 * through the OnActivityComns methods, and the activity answers through fragmentComns. Adding or
 * editing a study opens the edit screen through a result launcher, and an OK result makes the
 * fragment reload its studies.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvStudiesDataDisplayBinding
import renteto.randstad_candidates.features.profile.cv.studies.edit.activity.ProfileCvStudiesEditActivity
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

@AndroidEntryPoint
class ProfileCvStudiesDisplayActivity :
    ProfileCvStudiesDisplayContract.OnActivityComns,
    ProfileCvStudiesDisplayContract.View,
    Hilt_ProfileCvStudiesDisplayActivity() {

    @Inject
    lateinit var presenter: ProfileCvStudiesDisplayContract.Presenter

    private lateinit var binding: ActivityProfileCvStudiesDataDisplayBinding

    /**
     * Set only by setOnActivityComns. The edit-result callback reads it, so the fragment must
     * register before an edit screen can return OK, or the lateinit access throws.
     */
    private lateinit var fragmentComns: ProfileCvStudiesDisplayContract.OnFragmentComns

    override fun getContainerId(): Int {
        return R.id.profile_cv_studies_data_display_container_fragment
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar {
        return binding.profileCvStudiesDataEditCollapsedToolbarLayout
    }

    override fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto) {
        presenter.setCvStudiesResponseDto(cvStudiesResponseDto)
    }

    private val fragmentManager = supportFragmentManager

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Any result other than RESULT_OK, such as a cancelled edit, leaves the
     * list as it is.
     */
    private val studiesEditionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fragmentComns.reloadStudies()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before presenter.onCreate, which asks for the toolbar and the add
        // button through it.
        binding = ActivityProfileCvStudiesDataDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.onCreate()
    }

    override fun getExtras() {
        // The presenter's loadDisplayFragment reads the model stored here, so this must run before
        // it. Without the extra, the presenter's model stays unset.
        if (intent.hasExtra("PROFILE_DISPLAY_STUDY_KEY")) {
            intent.extras
                ?.getParcelable<ProfileCvSectionCountModelDto>("PROFILE_DISPLAY_STUDY_KEY")
                ?.let { presenter.setCvStudiesDto(it) }
        }
        // When the intent has no extras, the campaign flag is not passed and the presenter keeps
        // its default of false. When extras exist but lack the key, getBoolean falls back to
        // false.
        intent.extras?.apply {
            val isImprovingCampaignNavigation =
                getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", false)
            presenter.setFromImproveCampaign(isImprovingCampaignNavigation)
        }
    }

    override fun bindActions() {
        binding.profileCvStudiesDataAddButton.setOnClickListener {
            // Null means a new study. The presenter adds its stored response and campaign flag
            // before the edit screen opens.
            presenter.navigateToAddStudies(null)
        }
    }

    override fun loadDisplayFragment(fragment: Fragment, cvStudiesInfo: Bundle) {
        fragment.arguments = cvStudiesInfo
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(
            containerId,
            fragment,
            "PROFILE_FRAGMENT_STUDIES_DISPLAY"
        )
        // commitAllowingStateLoss does not throw if the state was already saved, but such a
        // replacement can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun enableSaveButton(enable: Boolean) {
        binding.profileCvStudiesDataAddButton.isEnabled = enable
        // Swaps to the faded drawable when disabled, so the button looks inactive as well as
        // ignoring clicks.
        binding.profileCvStudiesDataAddButton.background =
            ResourcesCompat.getDrawable(
                resources,
                (if (enable) {
                    R.drawable.button_blue_rounded_corners
                } else {
                    R.drawable.button_blue_rounded_corners_opacity
                }), theme
            )
    }

    override
    fun navigateToEditStudies(
        studiesDto: CvStudiesResponseDetailDto,
        cvStudiesResponseDto: CvStudiesResponseDto
    ) {
        // Editing goes through the presenter, which adds the campaign flag and comes back through
        // navigateToAddStudies, so adding and editing open the same screen.
        presenter.navigateToEditStudies(studiesDto, cvStudiesResponseDto)
    }

    fun setOnActivityComns(fragmentComnsListener: ProfileCvStudiesDisplayContract.OnFragmentComns) {
        this.fragmentComns = fragmentComnsListener
        // Wiring runs both ways: the fragment gets this activity as its OnActivityComns listener.
        fragmentComnsListener.setOnFragmentComns(this)
    }

    override fun navigateToAddStudies(
        dto: CvStudiesResponseDetailDto?,
        cvStudiesResponseDto: CvStudiesResponseDto,
        isFromImproveCampaign: Boolean
    ) {
        val navigationIntent = Intent(this, ProfileCvStudiesEditActivity::class.java).apply {
            // dto is null when adding a new study and holds the chosen study when editing.
            putExtra("PROFILE_EDUCATION_FORM_EXTRA", dto)
            putExtra("PROFILE_STUDIES_FORM_RESPONSE_EXTRA", cvStudiesResponseDto)
            putExtra("NAVIGATION_FROM_IMPROVE_CAMPAIGN", isFromImproveCampaign)
        }
        // Launched through the result launcher, so an OK result from the edit screen reloads the
        // fragment's list.
        studiesEditionActivityLauncher.launch(navigationIntent)
    }
}
