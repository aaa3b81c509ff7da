/*
 * Hosts the study edit form. The presenter reads the intent extras and places the form fragment in
 * the container with them. Once attached, the fragment receives this activity as its callback and
 * hands back its own callback. The save button forwards to that fragment callback. The fragment
 * uses the activity to scroll, switch the save button's state and finish with an OK result. Back
 * presses reach the presenter through the toolbar listener it registers.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity

import android.app.Activity
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvStudyDataEditionBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.cv.studies.edit.fragment.ProfileStudyFormContract.OnFragmentCallback
import renteto.randstad_candidates.features.profile.cv.studies.edit.fragment.ProfileStudyFormFragment
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto

@AndroidEntryPoint
class ProfileCvStudiesEditActivity : Hilt_ProfileCvStudiesEditActivity(), ProfileCvStudiesEditContract.View,
  ProfileCvStudiesEditContract.OnActivityCallback {

  /**
   * Filled by Hilt during super.onCreate, so it can only be used after that call.
   */
  @Inject
  internal lateinit var presenter: ProfileCvStudiesEditContract.Presenter

  override fun getContainerId() = R.id.profile_cv_studies_data_edition_container_fragment

  /**
   * Read when the activity object is constructed and used only to register the attach listener.
   */
  private val fragmentManager: FragmentManager = supportFragmentManager

  private lateinit var binding: ActivityProfileCvStudyDataEditionBinding

  private var fragmentCallback: OnFragmentCallback? = null

  /**
   * Runs for every fragment attached to this manager; only the form fragment gets the activity
   * callback, which is how it can later call setFragmentCallback.
   */
  private var onAttachListener = FragmentOnAttachListener { _, fragment ->
    if (fragment is ProfileStudyFormFragment) {
      fragment.setActivityCallback(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityProfileCvStudyDataEditionBinding.inflate(layoutInflater)
    // Registered before presenter.onCreate loads the form fragment, so the listener is already in
    // place when that fragment attaches.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)

    setContentView(binding.root)

    presenter.onCreate()
  }

  override fun getExtras() {
    // The study is passed on only when present. The rest-of-studies extra is passed even when
    // null, and the campaign flag defaults to false when missing.
    intent.getParcelableExtra<CvStudiesResponseDetailDto>("PROFILE_EDUCATION_FORM_EXTRA")?.let {
      presenter.setCandidateStudy(it)
    }

    intent.getParcelableExtra<CvStudiesResponseDto>("PROFILE_STUDIES_FORM_RESPONSE_EXTRA").let(presenter::setCandidateRestOfStudies)

    presenter.isFromImproveCampaign(intent.getBooleanExtra("NAVIGATION_FROM_IMPROVE_CAMPAIGN", false))
  }

  override fun bindActions() {
    binding.profileCvStudiesDataEditionSaveButton.setOnClickListener {
      // Does nothing until the form fragment has registered its callback through
      // setFragmentCallback.
      fragmentCallback?.saveStudy()
    }
  }

  override fun loadEditionFragment(fragment: Fragment, bundle: Bundle) {
    fragment.arguments = bundle
    show(fragment, false, "PROFILE_STUDY_FORM_FRAGMENT_TAG")
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileCvStudiesDataEditionCollapsedToolbarLayout

  override fun navigateBack() {
    finish()
  }

  override fun setFragmentCallback(fragmentCallback: OnFragmentCallback) {
    this.fragmentCallback = fragmentCallback
  }

  override fun scrollTo(position: Int) {
    // Posted so the scroll runs after pending layout work, once the target position is measured.
    binding.profileCvStudiesDataEditScroll.post { binding.profileCvStudiesDataEditScroll.smoothScrollTo(0, position) }
  }

  override fun enableSaveButton(enabled: Boolean) {
    binding.profileCvStudiesDataEditionSaveButton.isEnabled = enabled
    // The background drawable changes with the enabled state, so a disabled button uses a separate
    // drawable from an enabled one.
    binding.profileCvStudiesDataEditionSaveButton.background = ResourcesCompat.getDrawable(
      resources,
      if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
      theme
    )
  }

  override fun finishWithResult() {
    setResult(Activity.RESULT_OK)
    navigateBack()
  }

  /**
   * The presenter reads this on back press to decide whether to ask for confirmation before
   * leaving.
   */
  override fun isSaveButtonEnabled(): Boolean = binding.profileCvStudiesDataEditionSaveButton.isEnabled
}
