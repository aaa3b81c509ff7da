/*
 * Defines the MVP contract for the form that edits one CV language. The fragment implements View,
 * which fills the language and level spinners, preloads selections and reports results either to a
 * wizard or to its activity. The Presenter is set up with the current language, the already
 * informed languages, the wizard flag and the saving mode, and it also listens to form and spinner
 * events.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView

interface ProfileLanguagesFormContract {
  interface View : BaseView {
    fun enableSaveButton(enable: Boolean)
    fun formScrollTo(position: Int)
    fun getExtras()
    fun onLanguageSaved()
    fun setLanguagesToSpinner(languagesList: ArrayList<*>)
    fun setLanguagesLevelsToSpinner(languagesLevels: List<*>)
    fun setPreloadLanguage(languageName: String)
    fun setPreloadLevel(languageLevel: String)
    fun initializeListeners()
    fun finishActivity(languageAsResponse: CvLanguageResponseDto)
    fun wizardCvScrollTo(position: Int)
  }

  interface Presenter : RandstadForm.RandstadFormListener, RandstadSpinnerInputView.OnRandstadSpinnerInputListener {
    fun onCreate()
    fun setCurrentLanguage(language: CvLanguageResponseDto)
    fun setInformedLanguages(languages: ArrayList<*>)
    fun setIsWizardCv()
    fun setSavingMode(saveMode: Boolean)
  }

  /**
   * Lets a host outside the fragment trigger a save without knowing the form's internals.
   */
  interface OnFragmentCallback {
    fun saveLanguage()
  }
}
