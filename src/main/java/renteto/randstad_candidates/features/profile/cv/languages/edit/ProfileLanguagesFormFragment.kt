/*
 * Shows the language edit form and passes all decisions to the injected presenter. Once the view
 * exists, onViewCreated calls presenter.onCreate. getExtras forwards the fragment arguments to the
 * presenter. The presenter drives the spinners and listeners through the View methods. Results
 * leave the fragment in one of two ways: through the wizard callback, or as an activity result
 * followed by finishing the activity.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileLanguagesEditBinding
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract.OnEditLanguageActivityCallback
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class ProfileLanguagesFormFragment : Hilt_ProfileLanguagesFormFragment(), ProfileLanguagesFormContract.View, ProfileLanguagesFormContract.OnFragmentCallback {

  @Inject
  internal lateinit var presenter: ProfileLanguagesFormContract.Presenter

  private lateinit var binding: FragmentProfileLanguagesEditBinding

  /**
   * Set only in setWizardCvCallback, so onLanguageSaved and wizardCvScrollTo throw
   * UninitializedPropertyAccessException if they run before that call.
   */
  private lateinit var wizardCvCallback: OnEditLanguageActivityCallback

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentProfileLanguagesEditBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onCreate()
  }

  companion object {
    /**
     * Puts only the language under the key that getExtras reads. With no saving-mode entry,
     * getExtras passes the default of true, and with no informed list, setInformedLanguages is not
     * called.
     */
    fun newInstance(language: CvLanguageResponseDto): ProfileLanguagesFormFragment = ProfileLanguagesFormFragment().apply {
      arguments = Bundle().apply {
        putParcelable("PROFILE_LANGUAGE_FORM_EXTRA", language)
      }
    }
  }

  override fun getExtras() {
    // Each extra reaches the presenter only when it is present. A missing arguments bundle skips
    // the saving-mode call entirely.
    arguments?.let { bundle ->
      bundle.getParcelable<CvLanguageResponseDto>("PROFILE_LANGUAGE_FORM_EXTRA")?.let { language ->
        presenter.setCurrentLanguage(language)
      }
      bundle.getParcelableArrayList<CvLanguageResponseDto>("PROFILE_LANGUAGES_INFORMED_FORM_EXTRA")?.let { languages ->
        presenter.setInformedLanguages(languages)
      }
      presenter.setSavingMode(bundle.getBoolean("PROFILE_LANGUAGE_SAVING_MODE_EXTRA", true))
    }
  }

  override fun onLanguageSaved() {
    wizardCvCallback.onLanguageSaved()
  }

  override fun setLanguagesToSpinner(languagesList: ArrayList<*>) {
    // Non-String elements are dropped silently, so a list such as ["English", 3] shows only
    // "English".
    binding.editLanguagesDataLanguage.setSpinnerList(languagesList.filterIsInstance<String>())
  }

  override fun setLanguagesLevelsToSpinner(languagesLevels: List<*>) {
    binding.editLanguagesDataLevel.setSpinnerList(languagesLevels.filterIsInstance<String>())
  }

  override fun setPreloadLanguage(languageName: String) {
    binding.editLanguagesDataLanguage.setSpinnerText(languageName)
  }

  override fun setPreloadLevel(languageLevel: String) {
    binding.editLanguagesDataLevel.setSpinnerText(languageLevel)
  }

  override fun initializeListeners() {
    // The presenter implements the form and spinner listener interfaces, so it receives the
    // validation and selection events from both spinners.
    binding.profileEditLanguagesContainer.setCallback(presenter)
    binding.editLanguagesDataLanguage.initSpinner(presenter, Validations.mandatoryValidation())
    binding.editLanguagesDataLevel.initSpinner(presenter, Validations.mandatoryValidation())
  }

  override fun enableSaveButton(enable: Boolean) {
  }

  override fun formScrollTo(position: Int) {
  }

  override fun saveLanguage() {
    // Does not save directly. The validation outcome goes to the form callback that
    // initializeListeners set to the presenter.
    binding.profileEditLanguagesContainer.validateForm()
  }

  override fun finishActivity(languageAsResponse: CvLanguageResponseDto) {
    // The result is set only while the fragment is attached, and the second null check lets finish
    // be skipped in the same way.
    activity?.let {
      val data = Intent().apply {
        putExtra("PROFILE_LANGUAGE_FORM_EXTRA", languageAsResponse)
      }
      it.setResult(Activity.RESULT_OK, data)
    }
    activity?.finish()
  }

  override fun wizardCvScrollTo(position: Int) {
    wizardCvCallback.scrollTo(position)
  }

  fun setWizardCvCallback(wizardCvCallback: OnEditLanguageActivityCallback) {
    this.wizardCvCallback = wizardCvCallback
    // Registers this fragment so the wizard can call saveLanguage, then switches the presenter to
    // wizard mode.
    this.wizardCvCallback.setFragmentCallback(this)
    presenter.setIsWizardCv()
  }
}
