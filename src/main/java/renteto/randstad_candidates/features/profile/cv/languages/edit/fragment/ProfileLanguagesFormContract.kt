/*
 * Declares the contract between the language edit form screen and its presenter. The view side
 * fills and preselects two spinners, toggles saving, scrolls and finishes, while the presenter
 * takes the language being edited and the informed-language list. OnFragmentCallback lets a host
 * trigger saving.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment

import java.util.ArrayList

import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

interface ProfileLanguagesFormContract {

    /**
     * Implemented by the fragment and called by the presenter.
     */
    interface View : BaseView {

        fun getExtras()

        fun onLanguageSaved()

        fun setLanguagesToSpinner(languagesList: ArrayList<String>)

        fun setLanguagesLevelsToSpinner(languagesLevels: List<String>)

        fun setPreloadLanguage(languageName: String)

        fun setPreloadLevel(languageLevel: String)

        fun initializeListeners()

        fun enableSaveButton(isEnable: Boolean)

        fun finishActivity()

        fun formScrollTo(position: Int)

        fun wizardCvScrollTo(position: Int)
    }

    /**
     * Because the presenter is also the form and spinner listener, the view can hand it straight
     * to those widgets as their callback.
     */
    interface Presenter : RandstadForm.RandstadFormListener, RandstadSpinnerInputView.OnRandstadSpinnerInputListener {

        fun onCreate()

        fun setCurrentLanguage(language: CvLanguageResponseDto)

        fun setInformedLanguages(languageInformedLists: ArrayList<CvLanguageResponseDto>)

        fun setIsWizardCv()
    }

    /**
     * Fully qualified because this nested interface has the same simple name as the activity-level
     * one it extends; saveLanguage is the one call a host makes to start saving.
     */
    interface OnFragmentCallback : renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormContract.OnFragmentCallback {
        override fun saveLanguage()
    }
}
