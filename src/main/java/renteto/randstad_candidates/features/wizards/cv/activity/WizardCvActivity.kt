/*
 * Runs a CV wizard screen whose flow is driven by an injected presenter. The activity inflates the
 * layout and registers a fragment-attach listener, then hands control to presenter.onCreate; after
 * that it mostly renders what the presenter asks for. Each attached section form gets this
 * activity as its callback and registers its save handle back through setFragmentCallback, which
 * stores it and asks the presenter to set up the UI. A Save click goes from the presenter to
 * saveWizardCvSectionItem and on to the stored form, and the form's "saved" callback returns
 * control to the presenter. The wizard ends through setResult plus finish, through the profile
 * wizard, or after the import CV activity returns.
 */
package renteto.randstad_candidates.features.wizards.cv.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentOnAttachListener
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityWizardCvBinding
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormContract
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormFragment
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormContract
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormFragment
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormContract
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormFragment
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormContract
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormFragment
import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorFragment
import renteto.randstad_candidates.features.wizards.cv.welcome.WizardCvWelcomeFragmentNew
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.utils.enumerables.WizardCvSections

class WizardCvActivity :
  Hilt_WizardCvActivity(),
  WizardCvContract.View,
  WizardCvContract.OnEditExperienceActivityCallback,
  WizardCvContract.OnEditStudiesActivityCallback,
  WizardCvContract.OnEditLanguageActivityCallback,
  WizardCvContract.OnEditSkillsActivityCallback,
  WizardCvContract.OnWelcomeSectionActivityCallback,
  WizardCvContract.OnErrorSectionActivityCallback {

  /**
   * Filled through the generated Hilt_WizardCvActivity base, and first read in onCreate, so it
   * must be injected by the time onCreate reaches presenter.onCreate.
   */
  @Inject
  internal lateinit var presenter: WizardCvContract.Presenter

  private lateinit var binding: ActivityWizardCvBinding

  /**
   * These four handles are only set in the setFragmentCallback overloads; calling
   * saveWizardCvSectionItem for a section whose form has not registered yet throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var profileExperienceCallback: ProfileExperienceFormContract.OnFragmentCallback
  private lateinit var profileStudyCallback: ProfileStudyFormContract.OnFragmentCallback
  private lateinit var profileLanguageCallback: ProfileLanguagesFormContract.OnFragmentCallback
  private lateinit var profileSkillsCallback: ProfileSkillsFormContract.OnFragmentCallback

  /**
   * Indexed by the zero-based currentStep in setProgressBar, so with three sections, step 1 shows
   * wizard_two_of_three.
   */
  private val progressBarWithTwoSections = arrayListOf(R.drawable.wizard_one_of_two, R.drawable.wizard_two_of_two)
  private val progressBarWithThreeSections = arrayListOf(R.drawable.wizard_one_of_three, R.drawable.wizard_two_of_three, R.drawable.wizard_three_of_three)
  private val progressBarWithFourSections = arrayListOf(R.drawable.wizard_one_of_four, R.drawable.wizard_two_of_four, R.drawable.wizard_three_of_four, R.drawable.wizard_four_of_four)

  /**
   * Dispatches on the fragment's runtime type, so one listener wires all six fragment kinds; any
   * other fragment type is ignored.
   */
  private var onAttachListener: FragmentOnAttachListener = FragmentOnAttachListener { _, fragment ->
    when (fragment) {
      is WizardCvWelcomeFragmentNew -> fragment.setActivityCallback(this)
      is WizardCvErrorFragment -> fragment.setActivityCallback(this)
      is ProfileExperienceFormFragment -> fragment.setWizardCvCallback(this)
      is ProfileStudyFormFragment -> fragment.setWizardCvCallback(this)
      is ProfileLanguagesFormFragment -> fragment.setWizardCvCallback(this)
      is ProfileSkillsFormFragment -> fragment.setWizardCvCallback(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityWizardCvBinding.inflate(LayoutInflater.from(this))
    // Pads the root's bottom by the navigation bar height so the bottom buttons are not drawn
    // under it; the insets are returned unconsumed so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom =  systemBarsInsets.bottom)
      insets
    }
    setContentView(binding.root)

    // Registered before presenter.onCreate so that fragments the presenter shows right away
    // already get their callback when they attach.
    supportFragmentManager.addFragmentOnAttachListener(onAttachListener)
    presenter.onCreate()
  }

  override fun bindActions() {
    binding.apply {
      wizardCvToolbarClose.setOnClickListener { presenter.onBackPressed() }
      wizardCvSectionDiscardBtn.setOnClickListener { presenter.onDiscardClick() }
      wizardCvSectionSaveBtn.setOnClickListener { presenter.onSaveClick() }
    }
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  override fun getContainerId(): Int = R.id.wizard_cv_fragment_container

  override fun saveWizardCvSectionItem(wizardSection: WizardCvSections) {
    // Forwards the save to whichever form is on screen; the form reports success later through
    // onExperienceSaved, onStudySaved, onLanguageSaved or onSkillsSaved.
    when (wizardSection) {
      WizardCvSections.EXPERIENCE -> profileExperienceCallback.saveExperience()
      WizardCvSections.EDUCATION -> profileStudyCallback.saveStudy()
      WizardCvSections.LANGUAGES -> profileLanguageCallback.saveLanguage()
      WizardCvSections.SKILLS -> profileSkillsCallback.saveSkills()
      else -> return
    }
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * A missing WIZARD_CV_FROM_MAGNET extra counts as false.
   */
  override fun getExtras() {
    val intent = intent
    val fromMagnet = intent.getBooleanExtra("WIZARD_CV_FROM_MAGNET", false)
    presenter.setWizardCvFromMagnet(fromMagnet)
  }

  override fun showProgressBar(show: Boolean) {
    // Uses INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
    binding.wizardCvProgressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  override fun showButtons() {
    binding.wizardCvSectionButtons.visibility = View.VISIBLE
  }

  /**
   * With one section, currentStep is ignored. Any total other than 1, 2 or 3, including 0, falls
   * to the four-section list. A step outside the chosen list's range throws
   * IndexOutOfBoundsException, for example step 2 with a total of 2.
   */
  override fun setProgressBar(currentStep: Int, sectionsTotal: Int) {
    binding.wizardCvProgressBar.setImageResource(
      when (sectionsTotal) {
        1 -> R.drawable.wizard_one_of_one
        2 -> progressBarWithTwoSections[currentStep]
        3 -> progressBarWithThreeSections[currentStep]
        else -> progressBarWithFourSections[currentStep]
      }
    )
  }

  override fun loadWelcomeSection() {
    // The tag strings name each section's fragment; the error and form sections use the same call
    // shape with their own tags.
    show(WizardCvWelcomeFragmentNew(), false, "WIZARD_CV_FRAGMENT_WELCOME", true)
  }

  override fun loadWelcomeErrorSection() {
    show(WizardCvErrorFragment(), false, "WIZARD_CV_FRAGMENT_ERROR", true)
  }

  override fun launchImportCvActivity() {
    val intent = Intent(this, WizardImportCvActivity::class.java)
    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing WizardImportCvActivity in the task instead of
    // stacking a second one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    importCVActivityLauncher.launch(intent)
  }

  /**
   * Returns RESULT_CANCELED with NAVIGATE_TO_WIZARD_PROFILE_EXTRA set, so the caller can tell this
   * apart from the plain cancel in finishWizardCvWithCancelResult.
   */
  override fun onWizardCvSectionLoadManually() {
    val intent = Intent()
    intent.putExtra("NAVIGATE_TO_WIZARD_PROFILE_EXTRA", true)
    setResult(RESULT_CANCELED, intent)
    finish()
  }

  /**
   * Opens the profile wizard directly instead of handing the decision back to the caller through a
   * result.
   */
  override fun showWizardProfileAndFinish() {
    startActivity(Intent(this, WizardProfileActivity::class.java))
    finish()
  }

  override fun showCloseButton(show: Boolean) {
    binding.wizardCvToolbarClose.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun setTitle(title: String?) {
    // The header is made visible on every call and is never hidden again in this class.
    binding.wizardCvSectionHeader.visibility = View.VISIBLE
    with(binding.wizardCvSectionTitle) {
      text = title
    }
  }

  override fun loadWizardCvSectionExperienceItem(experience: CvExperienceResponseDetailDto) {
    show((ProfileExperienceFormFragment.newInstance(experience)), false, "PROFILE_EXPERIENCE_FORM", true)
  }

  override fun loadWizardCvSectionEducationItem(education: CvStudiesResponseDetailDto) {
    show(ProfileStudyFormFragment.newInstance(education), false, "PROFILE_EDUCATION_FORM", true)
  }

  override fun loadWizardCvSectionLanguagesItem(language: CvLanguageResponseDto) {
    show((ProfileLanguagesFormFragment.newInstance(language)), false, "PROFILE_LANGUAGE_FORM", true)
  }

  override fun loadWizardCvSectionSkillsItems(skills: ArrayList<String>) {
    show((ProfileSkillsFormFragment.newInstance(skills)), false, "PROFILE_SKILLS_FORM", true)
  }

  /**
   * Shows the text as given; the presenter builds the current-of-total string.
   */
  override fun setCurrentItemOfTotalWizardCvSectionItems(currentItemStringFormat: String) {
    binding.wizardCvSectionCurrentItemOfTotalItems.text = currentItemStringFormat
  }

  override fun onWelcomeSectionNextClick() {
    presenter.onWelcomeSectionNextClick()
  }

  /**
   * Does not finish the activity itself; the presenter decides the next step.
   */
  override fun onErrorSectionLoadManually() {
    presenter.onWizardCvSectionLoadManually()
  }

  override fun onErrorSectionNextClick() {
    presenter.onErrorSectionNextClick()
  }

  /**
   * An empty Intent goes back with RESULT_OK, so the caller only sees success and no data.
   */
  override fun finishWithResult() {
    setResult(RESULT_OK, Intent())
    finish()
  }

  override fun finishWizardCvWithCancelResult() {
    setResult(RESULT_CANCELED, Intent())
    finish()
  }

  /**
   * Each saved notification asks the presenter to load the next section item, which in turn calls
   * one of the load methods above.
   */
  override fun onExperienceSaved() {
    presenter.loadWizardCvSectionItem()
  }

  override fun onStudySaved() {
    presenter.loadWizardCvSectionItem()
  }

  override fun onLanguageSaved() {
    presenter.loadWizardCvSectionItem()
  }

  /**
   * The four overloads differ only by callback type. Each stores the form's handle before calling
   * presenter.setUI, so the UI setup and later Save clicks can reach the current form.
   */
  override fun setFragmentCallback(studyCallback: ProfileStudyFormContract.OnFragmentCallback) {
    profileStudyCallback = studyCallback
    presenter.setUI()
  }

  override fun setFragmentCallback(experienceCallback: ProfileExperienceFormContract.OnFragmentCallback) {
    profileExperienceCallback = experienceCallback
    presenter.setUI()
  }

  override fun setFragmentCallback(languagesCallback: ProfileLanguagesFormContract.OnFragmentCallback) {
    profileLanguageCallback = languagesCallback
    presenter.setUI()
  }

  override fun setFragmentCallback(skillsCallback: ProfileSkillsFormContract.OnFragmentCallback) {
    profileSkillsCallback = skillsCallback
    presenter.setUI()
  }

  /**
   * Scrolls vertically only; position is a y offset inside wizardCvScroll.
   */
  override fun scrollTo(position: Int) {
    binding.wizardCvScroll.smoothScrollTo(0, position)
  }

  override fun onSkillsSaved() {
    presenter.loadWizardCvSectionItem()
  }

  /**
   * Registered in a property initializer, so the launcher exists before the activity starts, as
   * registerForActivityResult requires. A cancel from the import screen ends this wizard through
   * the presenter. RESULT_OK reruns presenter.onCreate so the wizard reloads from the start with
   * the imported data. Any other result code is ignored.
   */
  private var importCVActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == RESULT_CANCELED) {
      presenter.finishWizardCvWithCandidateAndCancelResult()
    } else if (result.resultCode == RESULT_OK) {
      presenter.onCreate()
    }
  }
}
