/*
 * Hosts the language edit form and acts as a passive view for its injected presenter. Once the
 * view is inflated it calls presenter.onCreate, and passes any bundle extras to the presenter
 * through getExtras. It fills and preselects two spinners, and registers the presenter as the
 * listener for the form and both spinners. Save, scroll and finish requests go to whichever host
 * callback was attached. A host must call setWizardCvCallback or
 * setProfileLanguagesActivityCallback before the methods that use that callback run, otherwise the
 * lateinit field throws.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileLanguagesEditBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.profile.cv.languages.edit.activity.ProfileLanguagesEditContract
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class ProfileLanguagesFormFragment : Hilt_ProfileLanguagesFormFragment(), ProfileLanguagesFormContract.View, ProfileLanguagesFormContract.OnFragmentCallback {

  companion object {
    /**
     * Only the single language is put in the bundle, so for a fragment built here getExtras finds
     * no informed-languages list.
     */
    fun newInstance(language: CvLanguageResponseDto): ProfileLanguagesFormFragment {
      val profileLanguagesFormFragment = ProfileLanguagesFormFragment()
      val bundle = Bundle()
      bundle.putParcelable("PROFILE_LANGUAGE_FORM_EXTRA", language)
      profileLanguagesFormFragment.arguments = bundle
      return profileLanguagesFormFragment
    }
  }

  /**
   * Hilt injects this when the fragment attaches, so it is set by the time onViewCreated calls
   * onCreate.
   */
  @Inject
  internal lateinit var presenter: ProfileLanguagesFormContract.Presenter

  private lateinit var binding: FragmentProfileLanguagesEditBinding

  private lateinit var profileActivityCallback: ProfileLanguagesEditContract.OnActivityCallback

  private lateinit var wizardCvCallback: WizardCvContract.OnEditLanguageActivityCallback

  /**
   * Every view method reads binding, so none may run before this assignment.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentProfileLanguagesEditBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Called after the binding exists, so presenter calls back into spinner methods are safe at
    // this point.
    presenter.onCreate()
  }

  override fun getExtras() {
    // Each extra reaches the presenter only if present, so a missing key leaves that presenter
    // state untouched.
    if (arguments != null) {
      val language: CvLanguageResponseDto? = arguments?.getParcelable("PROFILE_LANGUAGE_FORM_EXTRA")
      language?.let { presenter.setCurrentLanguage(it) }
      val languages: ArrayList<CvLanguageResponseDto>? = arguments?.getParcelableArrayList("PROFILE_LANGUAGES_INFORMED_FORM_EXTRA")
      languages?.let { presenter.setInformedLanguages(it) }
    }
  }

  override fun onLanguageSaved() {
    // Needs setWizardCvCallback to have run first, or reading the uninitialized lateinit field
    // throws.
    wizardCvCallback.onLanguageSaved()
  }

  override fun setLanguagesToSpinner(languagesList: ArrayList<String>) {
    binding.editLanguagesDataLanguage.setSpinnerList(languagesList)
  }

  override fun setLanguagesLevelsToSpinner(languagesLevels: List<String>) {
    binding.editLanguagesDataLevel.setSpinnerList(languagesLevels)
  }

  override fun setPreloadLanguage(languageName: String) {
    binding.editLanguagesDataLanguage.setSpinnerText(languageName)
  }

  override fun setPreloadLevel(languageLevel: String) {
    binding.editLanguagesDataLevel.setSpinnerText(languageLevel)
  }

  override fun initializeListeners() {
    // The form container and both spinners report to the presenter through the listener interfaces
    // it extends.
    binding.profileEditLanguagesContainer.setCallback(presenter)
    binding.editLanguagesDataLanguage.initSpinner(presenter, Validations.mandatoryValidation())
    binding.editLanguagesDataLevel.initSpinner(presenter, Validations.mandatoryValidation())
  }

  override fun enableSaveButton(isEnable: Boolean) {
    // Only the profile flow sets this callback; the wizard flow has no save button here
    if (::profileActivityCallback.isInitialized) {
      profileActivityCallback.enableSaveButton(isEnable)
    }
  }

  override fun saveLanguage() {
    // Starts validation of the form container whose listener was set to the presenter in
    // initializeListeners.
    binding.profileEditLanguagesContainer.validateForm()
  }

  override fun finishActivity() {
    // The result is set before finish so the calling activity receives RESULT_OK.
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
  }

  override fun formScrollTo(position: Int) {
    // Needs setProfileLanguagesActivityCallback to have run first, or reading the uninitialized
    // lateinit field throws.
    profileActivityCallback.scrollTo(position)
  }

  override fun wizardCvScrollTo(position: Int) {
    wizardCvCallback.scrollTo(position)
  }

  /**
   * This stores the callback and registers this fragment so the wizard can call saveLanguage. It
   * also switches the presenter to wizard mode, after which the presenter can route scrolls to
   * wizardCvScrollTo.
   */
  fun setWizardCvCallback(wizardCvCallback: WizardCvContract.OnEditLanguageActivityCallback) {
    this.wizardCvCallback = wizardCvCallback
    wizardCvCallback.setFragmentCallback(this)
    presenter.setIsWizardCv()
  }

  /**
   * This registers this fragment with the profile activity so the activity can call saveLanguage.
   * It also enables enableSaveButton and formScrollTo to reach the activity.
   */
  fun setProfileLanguagesActivityCallback(activityCallback: ProfileLanguagesEditContract.OnActivityCallback) {
    this.profileActivityCallback = activityCallback
    profileActivityCallback.setOnFragmentCallback(this)
  }
}
