/*
 * Hosts the skills edit screen. On creation it inflates its layout, registers a fragment attach
 * listener and hands control to the presenter, which reads the intent extras, wires the save
 * button and toolbar, and loads the form fragment. When a ProfileSkillsFormFragment attaches, the
 * activity passes itself to it as the callback, and setFragmentCallback stores the callback that
 * the save button calls. Back presses are routed to the presenter, which decides whether to finish
 * or to ask for confirmation.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileEditSkillsBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormContract
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormFragment

@AndroidEntryPoint
class ProfileSkillsEditActivity : Hilt_ProfileSkillsEditActivity(), ProfileSkillsEditContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
                                  ProfileSkillsEditContract.OnActivityCallback {

  lateinit var binding: ActivityProfileEditSkillsBinding

  @Inject
  internal lateinit var presenter: ProfileSkillsEditContract.Presenter

  private lateinit var fragmentCallback: ProfileSkillsFormContract.OnFragmentCallback

  private val fragmentManager = supportFragmentManager

  /**
   * Only ProfileSkillsFormFragment instances get this activity as their callback; other fragments
   * attaching are ignored.
   */
  private var onAttachListener = FragmentOnAttachListener { _, fragment ->
    if (fragment is ProfileSkillsFormFragment) {
      fragment.setProfileSkillsEditActivityCallback(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileEditSkillsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Added before presenter.onCreate() starts the fragment transaction, so the form fragment's
    // attach is observed.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    presenter.onCreate()
  }

  override fun getExtras() {
    intent.extras?.run {
      // Null extras leave setSkills uncalled, so the presenter keeps its empty list; a missing key
      // passes null, which the presenter also turns into an empty list.
      presenter.setSkills(getStringArrayList("PROFILE_SKILLS_FORM_EXTRA"))
    }
  }

  override fun saveButtonIsEnabled(): Boolean = binding.profileSkillsSaveButton.isEnabled

  override fun bindActions() {
    // fragmentCallback is lateinit, so it must have been set through setFragmentCallback before
    // the first click, or reading it throws.
    binding.profileSkillsSaveButton.setOnClickListener { fragmentCallback.saveSkills() }
  }

  override fun initializeListeners() {
    binding.profileSkillsToolbar.setCallback(this)
  }

  override fun enableSaveButton(enabled: Boolean) {
    binding.profileSkillsSaveButton.isEnabled = enabled
    // Both states use the same rounded blue button, with the opacity variant shown while disabled.
    binding.profileSkillsSaveButton.background =
      AppCompatResources.getDrawable(
        this,
        if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity
                                    )
  }

  override fun setFragmentCallback(fragmentCallback: ProfileSkillsFormContract.OnFragmentCallback) {
    this.fragmentCallback = fragmentCallback
  }

  override fun loadDisplayFragment(fragment: Fragment, skillsInfo: Bundle) {
    fragment.arguments = skillsInfo
    // replace swaps out whatever is in the container; commitAllowingStateLoss lets the commit
    // proceed even after state has been saved, at the cost of that transaction not being kept in
    // the saved state.
    fragmentManager.beginTransaction().replace(
      getContainerId(),
      fragment,
      "PROFILE_FRAGMENT_SKILLS_DISPLAY"
                                              ).commitAllowingStateLoss()
  }

  override fun onBackPressed() {
    // The presenter either finishes the screen or shows the confirmation dialog.
    presenter.onBackPressed()
  }

  override fun getContainerId(): Int = R.id.profile_skills_edit_container_fragment
}
