/*
 * Loads the candidate's CV languages through the interactor and keeps the list, its count and the
 * item chosen for deletion as state shared by the callbacks. onCreate must run first so the count
 * from the fragment arguments is known; onResume then either shows the empty state or shows the
 * skeleton and fetches. When the fetch succeeds, the view is filled and the list is passed to the
 * activity. A delete goes through a confirm dialog whose DELETE action starts the interactor call,
 * and its success removes the item locally instead of fetching again. Errors show a one-button
 * dialog whose action either closes the screen or does nothing.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment

import android.os.Bundle

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnDeleteCandidateLanguages
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnGetCandidateLanguages
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractorImpl
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileLanguagesDisplayInfoPresenter @Inject constructor() : ProfileLanguagesDisplayInfoContract.Presenter,
    OnGetCandidateLanguages, OnDeleteCandidateLanguages, OnRandstadDialogListener {

  // Presenter Variables
  @Inject
  lateinit var view: ProfileLanguagesDisplayInfoContract.View
  @Inject
  lateinit var languagesInteractor: CvLanguagesInteractorImpl
  @Inject
  lateinit var stringManager: StringManager

  // Languages information
  private var languagesNumber = 0
  private var languagesList: ArrayList<CvLanguageResponseDto> = arrayListOf()
  /**
   * Set when a delete is requested and read again when the dialog confirms and when the delete
   * succeeds, so only one pending delete is tracked at a time.
   */
  private lateinit var languageToHide: CvLanguageResponseDto

  override fun onCreate() {
    view.bindActions()
    view.getExtras()
  }

  override fun onResume() {
    preloadLanguages()
  }

  override fun setLanguages(languagesNumber: Int) {
    this.languagesNumber = languagesNumber
  }

  private fun preloadLanguages() {
    // Zero skips the network call; a count of 2 from the arguments instead hides the empty
    // container, shows the list container and fetches.
    if (languagesNumber == 0) showLanguages(true)
    else {
      showLanguages(false)
      getLanguagesList()
    }
  }

  private fun showLanguages(condition: Boolean) {
    // The empty container and the list container are always opposite: true shows the empty state
    // and hides the list.
    view.setLanguagesVisibility(condition)
    view.setListVisibility(!condition)
  }

  override fun getLanguagesList() {
    view.showSkeleton()
    languagesInteractor.getCandidateLanguages(this)
  }

  override fun onGetCandidateLanguagesSuccess(languages: ArrayList<CvLanguageResponseDto>) {
    // The fetched size replaces the argument count, so the next onResume decides by what the
    // server returned; an empty response sets 0 and later resumes skip the fetch.
    languagesNumber = languages.size
    languagesList = languages
    languages.forEach { language ->
      language.language?.description?.lowercase()
    }
    // Decided again from the response, since the count from the arguments may no longer be
    // accurate.
    showLanguages(languagesList.isEmpty())
    view.setLanguagesTitle(languagesList.size)
    view.setLanguagesList(languagesList)
    view.setLanguagesToActivity(languagesList)
    view.hideSkeleton()
  }

  override fun onGetCandidateLanguagesError(errorMessage: String, errorCode: Int) {
    // A failed load offers only BACK, which finishes the activity through the dialog callback.
    showGenericErrorDialog(DialogActionType.BACK)
  }

  override fun onDeleteCandidateLanguagesSuccess() {
    // The item is removed from the local list and the view is refreshed without a refetch;
    // deleting the last item switches to the empty state and a title count of 0.
    removeCourseFromList(languageToHide)
    checkCandidateHasLanguages()
    view.setLanguagesTitle(languagesList.size)
    view.updateLanguagesAdapter(languagesList)
    view.hideSkeleton()
  }

  override fun onDeleteCandidateLanguagesError(errorMessage: String, errorCode: Int) {
    // NO_ACTION leaves the screen and the list unchanged.
    showGenericErrorDialog(DialogActionType.NO_ACTION)
  }

  override fun onLanguageEdit(languageDto: CvLanguageResponseDto) {
    val bundle = Bundle()
    bundle.putParcelable("PROFILE_LANGUAGE_FORM_EXTRA", languageDto)
    // The edit screen gets the chosen item together with the whole current list.
    bundle.putParcelableArrayList("PROFILE_LANGUAGES_INFORMED_FORM_EXTRA", languagesList)
    view.navigateToEditLanguage(bundle)
  }

  override fun onLanguageDelete(languageDto: CvLanguageResponseDto) {
    // Stored because the dialog callback receives only the action, not which item to delete.
    languageToHide = languageDto
    showDeleteConfirmDialog()
  }

  private fun deleteLanguage(languageDto: CvLanguageResponseDto) {
    view.showSkeleton()
    // The delete request is sent only when the language has an id.
    languageDto.language?.id?.let { idLanguage ->
      languagesInteractor.deleteCandidateLanguage(
        this,
        idLanguage
      )
    }
  }

  private fun removeCourseFromList(languageDto: CvLanguageResponseDto) {
    languagesList.remove(languageDto)
  }

  private fun checkCandidateHasLanguages() {
    showLanguages(languagesList.isEmpty())
  }

  private fun showDeleteConfirmDialog() {
    // Hides the skeleton before the dialog appears.
    view.hideSkeleton()
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.DELETE
    dialogSetup.titleResourceId = R.string.profile_delete_language_dialog_title
    dialogSetup.acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
    dialogSetup.cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.accept = DialogActionType.DELETE
    view.showDialog(this, dialogSetup)

  }

  private fun showGenericErrorDialog(action: DialogActionType) {
    view.hideSkeleton()
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.profile_skills_alert_error_dialog_title
    dialogSetup.messageResourceId = R.string.profile_skills_alert_error_dialog_message
    dialogSetup.isOnlyAcceptOption = true
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
    // This action comes back through onRandstadActionDialogListener when the user accepts.
    dialogSetup.accept = action
    view.showDialog(this, dialogSetup)
  }

  override fun onRandstadActionDialogListener(action: DialogActionType?) {
    // A null action or any other one, such as NO_ACTION, is ignored.
    when (action) {
      DialogActionType.DELETE -> deleteLanguage(languageToHide)
      DialogActionType.BACK -> view.finishActivity()
      else -> {}
    }
  }
}
