/*
 * Declares the contract for the languages display screen, plus a two-way channel between its
 * activity and fragment. OnActivityComns is the fragment side's handle that the activity stores.
 * OnFragmentComns is the activity side, which the activity hands over through setOnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

interface ProfileLanguagesDisplayContract {

    interface View : BaseView {
        fun initializeListeners()

        fun getExtras()

        fun bindActions()

        fun loadDisplayFragment(fragment: Fragment, cvExperienceInfo: Bundle)

        fun navigateToLanguagesEdition(languagesBundle: Bundle)

        fun navigateBack()
    }

    /**
     * Extending the toolbar listener lets the view register the presenter directly as the
     * collapsed toolbar's callback.
     */
    interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {
        fun onCreate()

        fun setLanguages(languagesNumber: Int)

        fun navigateToAddLanguage(languagesInformed: List<CvLanguageResponseDto>)
    }

    interface OnActivityComns {
        fun reloadLanguages()

        fun setOnFragmentComns(fragmentComnsListener: OnFragmentComns)
    }

    interface OnFragmentComns {
        fun setLanguages(languagesList: ArrayList<CvLanguageResponseDto>)

        fun navigateToEditLanguages(languagesBundle: Bundle)
    }
}
