/*
 * Defines the three roles of the language edit screen. View is what the presenter drives.
 * Presenter receives the activity's startup, extras and back events. OnActivityCallback is the
 * narrower side the form fragment talks to. View extends BaseView, which supplies the
 * setStatusBarColor and showDialog calls the presenter makes.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.cv.languages.edit.fragment.ProfileLanguagesFormContract
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

interface ProfileLanguagesEditContract {

  interface View: BaseView {

    fun bindActions()
    fun getToolbarLayout(): RandstadCollapsedToolbar
    fun navigateBack()
    fun getExtras()
    fun loadEditFragment(fragment: Fragment, languagesBundle: Bundle)
    fun enableSaveButton(enable: Boolean)
    /**
     * The presenter treats this as its unsaved-changes flag.
     */
    fun isSaveButtonEnabled(): Boolean
  }

  interface Presenter {

    fun onCreate()

    fun onBackPressed()

    fun setInformedLanguages(languages: ArrayList<CvLanguageResponseDto>)

    fun setLanguageToEdit(language: CvLanguageResponseDto)
  }

  interface OnActivityCallback {

    fun enableSaveButton(enable: Boolean)

    fun scrollTo(offset: Int)

    fun setOnFragmentCallback(onFragmentCallback: ProfileLanguagesFormContract.OnFragmentCallback)

  }
}
