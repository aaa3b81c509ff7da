/*
 * Defines the two sides of an MVP pair for a candidate's CV languages screen: the presenter drives
 * the screen through View calls, and the view forwards lifecycle and list-row events to Presenter.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment

import android.os.Bundle

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

interface ProfileLanguagesDisplayInfoContract {
  interface View : BaseView {
    fun getExtras()
    fun setLanguagesTitle(languagesNumber: Int)
    fun finishActivity()
    fun setLanguagesVisibility(visible: Boolean)
    fun setListVisibility(visible: Boolean)
    fun setLanguagesList(list: List<CvLanguageResponseDto>)
    fun setLanguagesToActivity(languagesList: ArrayList<CvLanguageResponseDto>)
    fun navigateToEditLanguage(languagesBundle: Bundle)
    fun updateLanguagesAdapter(languagesList: List<CvLanguageResponseDto>)
    fun showSkeleton()
    fun bindActions()
  }

  interface Presenter {
    /**
     * Receives the count read from the fragment arguments; zero makes the presenter show the empty
     * state without loading anything.
     */
    fun setLanguages(languagesNumber : Int)
    fun getLanguagesList()
    fun onCreate()
    fun onResume()
    fun onLanguageEdit(languageDto: CvLanguageResponseDto)
    fun onLanguageDelete(languageDto: CvLanguageResponseDto)
  }
}
