/*
 * Hosts the course edit form: on creation it inflates its layout and hands control to the injected
 * presenter, which calls back getExtras, loadEditionFragment, getToolbarLayout and bindActions.
 * The form fragment is placed in the container, and once it passes its OnFragmentComns to
 * setOnActivityComns, the two sides are linked both ways. The activity forwards save-button clicks
 * to the fragment, and the fragment calls scrollTo and enableSaveButton on the activity. The save
 * button's enabled state is also what the presenter reads to decide whether leaving needs
 * confirmation.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvCoursesDataEditionBinding
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

class ProfileCvCoursesEditActivity : Hilt_ProfileCvCoursesEditActivity(), ProfileCvCoursesEditContract.OnActivityComns, ProfileCvCoursesEditContract.View {

  @Inject
  internal lateinit var presenter: ProfileCvCoursesEditContract.Presenter

  private lateinit var binding: ActivityProfileCvCoursesDataEditionBinding

  /**
   * Set only through setOnActivityComns; until then, save clicks are ignored by the isInitialized
   * check in bindActions.
   */
  private lateinit var fragmentComns: ProfileCvCoursesEditContract.OnFragmentComns

  private val fragmentManager: FragmentManager = this.supportFragmentManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileCvCoursesDataEditionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs after setContentView, because the presenter's callbacks reach the views through
    // binding.
    presenter.onCreate()
  }

  override fun getExtras() {
    if (intent.hasExtra("PROFILE_COURSE_FORM_EXTRA")) {
      intent.extras?.let {
        // A missing or null extra leaves the presenter's course unset, so the form fragment then
        // receives null under the same key.
        val courseExtra: CvCourseResponseDto? = it.getParcelable("PROFILE_COURSE_FORM_EXTRA")
        if (courseExtra != null) {
          presenter.setCandidateCourse(courseExtra)
        }
      }
    }
  }

  override fun bindActions() {
    binding.profileCvCourseDataEditionSaveButton.setOnClickListener {
      if (this::fragmentComns.isInitialized) {
        fragmentComns.onSaveButtonClick()
      }
    }
  }

  override fun loadEditionFragment(fragmentAux: Fragment, bundle: Bundle) {
    fragmentAux.arguments = bundle
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(containerId, fragmentAux)
    // Commits even after the activity state has been saved, accepting that this replacement may be
    // lost on restore instead of throwing.
    fragmentTransaction.commitAllowingStateLoss()
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileCvCourseDataEditionCollapsedToolbarLayout

  override fun isSaveButtonEnabled(): Boolean = binding.profileCvCourseDataEditionSaveButton.isEnabled

  override fun navigateBack() {
    finish()
  }

  override fun getContainerId(): Int = R.id.profile_cv_course_data_edition_container_fragment

  fun setOnActivityComns(onFragmentComns: ProfileCvCoursesEditContract.OnFragmentComns) {
    fragmentComns = onFragmentComns
    // Hands the activity back to the fragment so the fragment can call scrollTo and
    // enableSaveButton.
    fragmentComns.setOnFragmentComns(this)
  }

  override fun scrollTo(top: Int) {
    // Posted so the scroll runs after pending layout, when the target offset matches the laid-out
    // form.
    binding.profileCvCourseDataEditScroll.post { binding.profileCvCourseDataEditScroll.smoothScrollTo(0, top) }
  }

  override fun enableSaveButton(enable: Boolean) {
    binding.profileCvCourseDataEditionSaveButton.isEnabled = enable
    // Swapping the background keeps the look in step with isEnabled, which the presenter reads on
    // back to decide whether to show the exit dialog.
    binding.profileCvCourseDataEditionSaveButton.background =
      ResourcesCompat.getDrawable(resources, if (enable) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity, theme)
  }

}
