/*
 * Drives the language edit screen. It collects the extras the activity reads, sets up the toolbar
 * and save button, and loads the form fragment with those values in a bundle. It also decides what
 * back does, using the save button's enabled state as the sign of unsaved changes. When changes
 * exist, it shows a warning dialog whose answer returns through onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.cv.languages.edit.fragment.ProfileLanguagesFormFragment
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileLanguagesEditPresenter @Inject constructor() : ProfileLanguagesEditContract.Presenter, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, OnRandstadDialogListener {

  @Inject
  internal lateinit var view: ProfileLanguagesEditContract.View

  @Inject
  lateinit var stringManager: StringManager

  private var informedLanguages = ArrayList<CvLanguageResponseDto>()
  private var languageToEdit: CvLanguageResponseDto? = null

  override fun onCreate() {
    // Must run before loadDisplayFragment, because the extras fill informedLanguages and
    // languageToEdit, which the bundle carries. Otherwise the fragment would get an empty list and
    // null.
    view.getExtras()
    initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue)
    view.bindActions()
    loadDisplayFragment()
  }

  override fun setInformedLanguages(languages: ArrayList<CvLanguageResponseDto>) {
    this.informedLanguages = languages
  }

  override fun setLanguageToEdit(language: CvLanguageResponseDto) {
    this.languageToEdit = language
  }

  override fun onBackPressed() {
    // An enabled save button means there are unsaved changes
    if (view.isSaveButtonEnabled()) {
      showExitConfirmDialog()
    } else {
      view.navigateBack()
    }
  }

  private fun initializeListeners() {
    view.getToolbarLayout().setCallback(this)
    // Because the button starts disabled, a back press before any edit closes the screen directly.
    view.enableSaveButton(false)
  }

  private fun loadDisplayFragment() {
    val languagesBundle = Bundle()
    // Stays null when no language extra was passed, and the bundle then holds null under this key.
    languagesBundle.putParcelable("PROFILE_LANGUAGE_FORM_EXTRA", languageToEdit)
    languagesBundle.putParcelableArrayList("PROFILE_LANGUAGES_INFORMED_FORM_EXTRA", informedLanguages)
    view.loadEditFragment(ProfileLanguagesFormFragment(), languagesBundle)
  }

  private fun showExitConfirmDialog() {
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.profile_back_error_title
        messageResourceId = R.string.profile_back_error_message
        isOnlyAcceptOption = false
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        // The secondary button leaves the screen, while the main one only closes the dialog and
        // keeps the user on the form.
        cancel = DialogActionType.BACK
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.exit_warning_main_button_text
        accept = DialogActionType.NO_ACTION
      }
    )
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Only BACK leads anywhere; NO_ACTION or null leaves the screen open.
    if (type == DialogActionType.BACK) {
      view.navigateBack()
    }
  }

}
