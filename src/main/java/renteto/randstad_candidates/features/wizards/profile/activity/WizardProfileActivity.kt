/*
 * Hosts the profile wizard, where a welcome fragment is followed by study and experience form
 * fragments, under a shared header, progress image and two bottom buttons. The presenter decides
 * the sequence and calls back into this activity through WizardProfileContract.View, while
 * fragments that attach are given this activity as their callback in onAttachFragment. Form
 * fragments then hand their own callbacks back through setFragmentCallback, which stores them and
 * asks the presenter to set up the UI; saving a section goes from the presenter through these
 * stored callbacks.
 */
package renteto.randstad_candidates.features.wizards.profile.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityWizardProfileBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormContract
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormFragment
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormContract
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormFragment
import renteto.randstad_candidates.features.wizards.profile.welcome.ProfileWelcomeFragment
import renteto.randstad_candidates.utils.enumerables.WizardProfileSections

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class WizardProfileActivity : Hilt_WizardProfileActivity(),
  WizardProfileContract.View, WizardProfileContract.OnWelcomeCallback,
  WizardProfileContract.OnEditExperienceActivityCallback, WizardProfileContract.OnEditStudiesActivityCallback {
  @Inject
  internal lateinit var presenter: WizardProfileContract.Presenter
  /**
   * Both callbacks are assigned only by setFragmentCallback; saving a section before its form
   * fragment has registered throws UninitializedPropertyAccessException.
   */
  private lateinit var studyCallback: ProfileStudyFormContract.OnFragmentCallback
  private lateinit var experienceCallback: ProfileExperienceFormContract.OnFragmentCallback
  private val progressBarWithOneSection = R.drawable.wizard_one_of_one
  /**
   * Index 0 is shown for section 1 and index 1 for section 2 in setProgressBar.
   */
  private val progressBarWithTwoSections = arrayListOf(R.drawable.wizard_one_of_two, R.drawable.wizard_two_of_two)
  /**
   * Inflated lazily on first access, which happens in onCreate before setContentView.
   */
  private val binding: ActivityWizardProfileBinding by lazy {
    ActivityWizardProfileBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Pads the root's bottom by the navigation bar height and returns the insets unconsumed so
    // children still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      view.updatePadding(bottom = bars.bottom)
      insets
    }
    setContentView(binding.root)
    // Called after setContentView so the presenter can work with the bound views.
    presenter.onCreate()
  }

  override fun onAttachFragment(fragment: Fragment) {
    // Each supported fragment gets this activity as its callback; any other fragment is ignored.
    when (fragment) {
      is ProfileWelcomeFragment -> fragment.setActivityCallback(this)
      is ProfileExperienceFormFragment -> fragment.setWizardProfileCallback(this)
      is ProfileStudyFormFragment -> fragment.setWizardProfileCallback(this)
      else -> {
      }
    }
  }

  override fun getModeExtra() {
    // The origin is forwarded only when a source extra exists; getIntExtra falls back to 0 if that
    // extra is not an int.
    if (intent.extras != null && intent.hasExtra("source")) {
      val wizardProfileOrigin = intent.getIntExtra("source", 0)
      presenter.setWizardOrigin(wizardProfileOrigin)
    }
  }

  override fun initializeListeners() {
    // The close button takes the same path as the system back key.
    binding.wizardProfileHeaderClose.setOnClickListener { presenter.onBackPressed() }
    binding.wizardProfileSectionAddAnotherBtn.setOnClickListener { presenter.onAddAnotherClick() }
    binding.wizardProfileSectionSaveBtn.setOnClickListener { presenter.onSaveClick() }
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  override fun showProgressBar() {
    binding.wizardProfileHeaderProgressBar.visibility = View.VISIBLE
  }

  override fun hideCloseButton() {
    binding.wizardProfileHeaderClose.visibility = View.GONE
  }

  override fun loadWelcomeSection(fragmentTag: String, wizardWelcomeMode: String) {
    // Only the welcome fragment receives the mode; the education and experience loaders ignore it.
    show(ProfileWelcomeFragment.newInstance(wizardWelcomeMode), false, fragmentTag, true)
  }

  override fun loadEducationSection(fragmentTag: String, wizardWelcomeMode: String) {
    showProgressDialog(true)
    show(ProfileStudyFormFragment(), false, fragmentTag, true)
  }

  override fun loadExperienceSection(fragmentTag: String, wizardWelcomeMode: String) {
    showProgressDialog(true)
    show(ProfileExperienceFormFragment(), false, fragmentTag, true)
  }

  override fun showButtons() {
    binding.wizardProfileSectionButtons.visibility = View.VISIBLE
  }

  override fun setLeftButtonText(textResId: Int) {
    binding.wizardProfileSectionAddAnotherBtn.text = getString(textResId)
  }

  override fun setProgressBar(currentSection: Int, totalSections: Int) {
    // With two sections, currentSection 2 picks index 1, wizard_two_of_two; any value other than 1
    // or 2 throws IndexOutOfBoundsException, unless totalSections is 1, which ignores
    // currentSection.
    val currentProgressBar: Int = if (totalSections == 1) {
      progressBarWithOneSection
    } else {
      progressBarWithTwoSections[currentSection - 1]
    }
    binding.wizardProfileHeaderProgressBar.setImageResource(currentProgressBar)
  }

  override fun finishActivityWithResult(resultCode: Int) {
    // When the extra is absent the default true applies, so the result carries an empty Intent.
    if (intent.getBooleanExtra("WIZARD_PROFILE_FROM_SESSION", true)) {
      setResult(resultCode, Intent())
    } else {
      setResult(resultCode)
    }
    finish()
  }

  override fun onWelcomeSectionNextClick() {
    presenter.onWizardProfileWelcomeNextClick()
  }

  override fun onNoStudyCheckStateChange(checked: Boolean) {
    presenter.onNoStudyCheckStateChanged(checked)
  }

  override fun onWizardProfileSectionStudyItemSaved() {
    presenter.onWizardProfileSectionStudyItemSaved()
  }

  override fun onWizardProfileSectionExperienceItemSaved() {
    presenter.onWizardProfileSectionExperienceItemSaved()
  }

  override fun saveWizardProfileSectionItem(wizardProfileSectionType: WizardProfileSections) {
    // Sections other than EXPERIENCE and EDUCATION are ignored.
    when (wizardProfileSectionType) {
      WizardProfileSections.EXPERIENCE -> experienceCallback.saveExperience()
      WizardProfileSections.EDUCATION -> studyCallback.saveStudy()
      else -> {
      }
    }
  }

  override fun onNoExperienceCheckStateChange(checked: Boolean) {
    presenter.onNoExperienceCheckStateChange(checked)
  }

  override fun setFragmentCallback(fragmentCallback: ProfileStudyFormContract.OnFragmentCallback) {
    // The presenter sets up the UI only after the form fragment has registered its callback.
    this.studyCallback = fragmentCallback
    presenter.setUI()
  }

  override fun setFragmentCallback(fragmentCallback: ProfileExperienceFormContract.OnFragmentCallback) {
    this.experienceCallback = fragmentCallback
    presenter.setUI()
  }

  override fun scrollTo(y: Int) {
    // Scrolls only vertically, keeping x at 0.
    binding.wizardProfileScroll.smoothScrollTo(0, y)
  }

  override fun setWizardTitleVisibility() {
    binding.wizardProfileSectionTitle.visibility = View.VISIBLE
  }

  override fun setWizardTitleText(title: String) {
    binding.wizardProfileSectionTitle.text = title
  }

  override fun setLeftButtonVisibility(visible: Boolean) {
    binding.wizardProfileSectionAddAnotherBtn.visibility = if (visible) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  override fun getContainerId(): Int = R.id.wizard_profile_fragment_container
}
