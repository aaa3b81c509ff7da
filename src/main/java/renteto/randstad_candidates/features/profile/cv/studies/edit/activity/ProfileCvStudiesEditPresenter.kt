/*
 * Coordinates the study edit screen. On create it has the view hand over the intent extras and
 * repackages them into a bundle for a new form fragment. It then hooks itself to the toolbar and
 * binds the view's actions. It keeps the study, the rest of the studies and the campaign flag only
 * to forward them. On back press it treats an enabled save button as unsaved input and shows a
 * confirm dialog whose exit button navigates back.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.cv.studies.edit.fragment.ProfileStudyFormFragment
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvStudiesEditPresenter @Inject constructor() : ProfileCvStudiesEditContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: ProfileCvStudiesEditContract.View

  private var candidateStudy: CvStudiesResponseDetailDto? = null

  private var cvStudiesResponseDto: CvStudiesResponseDto? = null

  private var isFromImproveCampaign: Boolean = false

  override fun onCreate() {
    // Must run before loadEditionFragment, since the values it stores through the setters are what
    // the bundle is built from.
    view.getExtras()
    loadEditionFragment()
    initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue)
    view.bindActions()
  }

  override fun setCandidateStudy(studyDto: CvStudiesResponseDetailDto) {
    this.candidateStudy = studyDto
  }

  override fun setCandidateRestOfStudies(cvStudiesResponseDto: CvStudiesResponseDto?) {
    this.cvStudiesResponseDto = cvStudiesResponseDto
  }

  override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
    this.isFromImproveCampaign = isFromImproveCampaign
  }

  private fun initializeListeners() {
    view.getToolbarLayout().setCallback(this)
  }

  override fun onBackPressed() {
    // An enabled save button is taken as unsaved changes; otherwise the screen closes at once.
    if (view.isSaveButtonEnabled()) {
      showExitConfirmDialog()
    } else {
      view.navigateBack()
    }
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Only the BACK action leaves the screen; NO_ACTION and any other type are ignored.
    if (type == DialogActionType.BACK) {
      view.navigateBack()
    }
  }

  private fun loadEditionFragment() {
    val bundle = Bundle()
    // Uses the same keys as the activity's intent extras, so the fragment reads the values under
    // the names the caller used. A missing study is stored as null.
    bundle.putParcelable("PROFILE_EDUCATION_FORM_EXTRA", candidateStudy)
    bundle.putParcelable("PROFILE_STUDIES_FORM_RESPONSE_EXTRA", cvStudiesResponseDto)
    bundle.putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", isFromImproveCampaign)
    view.loadEditionFragment(ProfileStudyFormFragment(), bundle)
  }

  private fun showExitConfirmDialog() {
    view.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.profile_back_error_title
        messageResourceId = R.string.profile_back_error_message
        isOnlyAcceptOption = false
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        // The secondary button carries BACK, which onRandstadActionDialogListener turns into
        // navigateBack. The main button carries NO_ACTION, which this presenter does not act on.
        cancel = DialogActionType.BACK

        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.exit_warning_main_button_text
        accept = DialogActionType.NO_ACTION
      }
    )
  }
}
