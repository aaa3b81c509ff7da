/*
 * Hosts the form for editing one CV experience and carries out the presenter's view requests. The
 * presenter's onCreate makes the activity read its intent extras, load the form fragment and bind
 * the save button. A fragment attach listener, registered before presenter.onCreate, gives the
 * form fragment this activity as its callback. Through that callback the fragment hands back its
 * own callback, enables or disables save and asks for scrolling. A save tap is passed on to the
 * fragment only after its callback has arrived.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.activity

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvExperienceDataEditionBinding
import renteto.randstad_candidates.features.profile.cv.experience.edit.fragment.ProfileExperienceFormContract
import renteto.randstad_candidates.features.profile.cv.experience.edit.fragment.ProfileExperienceFormFragment
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto

@AndroidEntryPoint
class ProfileCvExperienceEditActivity : Hilt_ProfileCvExperienceEditActivity(),
  ProfileCvExperienceEditContract.View,
  ProfileCvExperienceEditContract.OnActivityCallback {

  @Inject
  internal lateinit var presenter: ProfileCvExperienceEditContract.Presenter

  private lateinit var binding: ActivityProfileCvExperienceDataEditionBinding

  private val fragmentManager: FragmentManager = supportFragmentManager

  private lateinit var fragmentCallback: ProfileExperienceFormContract.OnFragmentCallback

  /**
   * Set up before any fragment is added, so that the fragment added during presenter.onCreate is
   * already covered.
   */
  private var onAttachListener = FragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
    if (fragment is ProfileExperienceFormFragment) {
      fragment.setProfileExperienceActivityCallback(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileCvExperienceDataEditionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Has to run before presenter.onCreate, which adds the form fragment.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    presenter.onCreate()
  }

  /**
   * Only extras that are present are passed to the presenter, so its defaults stay in place for
   * absent ones. The improve-campaign flag defaults to false.
   */
  override fun getExtras() {
    val profileExperienceForm: CvExperienceResponseDetailDto? =
      intent.getParcelableExtra("PROFILE_EXPERIENCE_FORM_EXTRA")
    profileExperienceForm?.let {
      presenter.setCandidateExperience(it)
    }
    val profileExperienceList: ArrayList<CvExperienceResponseDetailDto>? =
      intent.getParcelableArrayListExtra("PROFILE_EXPERIENCE_LIST_FORM_EXTRA")
    profileExperienceList?.let {
      presenter.setCandidateRestOfExperience(it)
    }
    presenter.isFromImproveCampaign(intent.getBooleanExtra("NAVIGATION_FROM_IMPROVE_CAMPAIGN", false))
  }

  override fun bindActions() {
    binding.profileCvExperienceDataEditionSaveButton.setOnClickListener {
      // Taps that arrive before the fragment has registered its callback are ignored rather than
      // touching the uninitialised lateinit property.
      if (this::fragmentCallback.isInitialized) {
        fragmentCallback.onSaveButtonClick()
      }
    }
  }

  override fun loadEditionFragment(
    fragment: Fragment,
    args: Bundle,
  ) {
    fragment.arguments = args
    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(getContainerId(), fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
    // Allowing state loss means the commit does not throw if the activity state is already saved,
    // though the transaction may then be lost on recreation.
    fragmentTransaction.commitAllowingStateLoss()
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar {
    return binding.profileCvExperienceDataEditionCollapsedToolbarLayout
  }

  override fun navigateBack() {
    finish()
  }

  override fun getContainerId(): Int {
    return R.id.profile_cv_experience_data_edition_container_fragment
  }

  /**
   * The presenter treats an enabled save button as a sign that there are unsaved changes.
   */
  override fun isSaveButtonEnabled(): Boolean {
    return binding.profileCvExperienceDataEditionSaveButton.isEnabled
  }

  override fun scrollTo(position: Int) {
    // Posting puts the scroll after pending layout work, so the target position is measured
    // against the laid-out content.
    binding.profileCvExperienceDataEditScroll.post {
      binding.profileCvExperienceDataEditScroll.smoothScrollTo(0, position)
    }
  }

  override fun enableSaveButton(enable: Boolean) {
    binding.profileCvExperienceDataEditionSaveButton.isEnabled = enable
    // The drawable is swapped as well as the enabled flag, so a disabled button also looks faded.
    binding.profileCvExperienceDataEditionSaveButton.background =
      ResourcesCompat.getDrawable(
        resources,
        if (enable) R.drawable.button_blue_rounded_corners
        else R.drawable.button_blue_rounded_corners_opacity,
        theme
      )
  }

  override fun setFragmentCallback(fragmentCallback: ProfileExperienceFormContract.OnFragmentCallback) {
    this.fragmentCallback = fragmentCallback
  }

}
