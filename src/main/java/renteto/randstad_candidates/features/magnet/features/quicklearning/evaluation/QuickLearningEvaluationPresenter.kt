/*
 * Controls the evaluation screen through the view contract. On create it pulls the URL from the
 * view and asks the view to load it only when it is non-empty. It checks each navigation URL and
 * finishes the screen when the URL has the completion prefix and suffix. The close button opens a
 * warning dialog with this presenter as its listener, and only a BACK result navigates away.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation

import android.net.Uri
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class QuickLearningEvaluationPresenter @Inject constructor() : QuickLearningEvaluationContract.Presenter,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var view: QuickLearningEvaluationContract.View

  /**
   * Stays null unless the view finds the extra during getExtras.
   */
  private var evaluationUrl: String? = null

  /**
   * A URL counts as completion only if the whole string starts with this prefix and ends with the
   * suffix below. For example, prefix + "abc/end" matches, but prefix + "abc/end?x=1" does not.
   */
  private val AVANZO_QUICKLEARNING_RESPONSE_URL_START: String = "https://evaluation.quicklearning.example/"
  private val AVANZO_QUICKLEARNING_RESPONSE_URL_END: String = "/end"

  override fun onCreate() {
    // getExtras must come first because it sets evaluationUrl through setExtraEvaluation before
    // processEvaluationUrl reads it.
    view.getExtras()
    processEvaluationUrl()
  }

  override fun setExtraEvaluation(evaluationUrl: String) {
    this.evaluationUrl = evaluationUrl
  }

  fun processEvaluationUrl() {
    if ((evaluationUrl?.isNotEmpty() == true)) {
      view.laodEvaluation(evaluationUrl ?: "")
    }
  }

  override fun shouldOverrideUrlLoading(url: Uri) {
    if (url.toString().startsWith(AVANZO_QUICKLEARNING_RESPONSE_URL_START) && url.toString().endsWith(AVANZO_QUICKLEARNING_RESPONSE_URL_END)) {
      view.finishEvaluation()
    }
  }

  override fun shouldOverrideUrlLoading(url: String) {
    if (url.startsWith(AVANZO_QUICKLEARNING_RESPONSE_URL_START) && url.endsWith(AVANZO_QUICKLEARNING_RESPONSE_URL_END)) {
      view.finishEvaluation()
    }
  }

  override fun onCloseClick() {
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.WARNING
      titleResourceId = R.string.quick_learning_evaluation_dialog_title
      messageResourceId = R.string.quick_learning_evaluation_dialog_message
      acceptButtonTextResourceId = R.string.quick_learning_evaluation_dialog_button_accept
      cancelButtonTextResourceId = R.string.quick_learning_evaluation_dialog_button_cancel
      // Accept closes the dialog and the user stays in the evaluation; cancel returns BACK to
      // onRandstadActionDialogListener.
      accept = DialogActionType.NO_ACTION
      cancel = DialogActionType.BACK
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    }
    view.showDialog(this, dialogSetup)
  }

  /**
   * Only BACK leads anywhere; null and every other type are ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.BACK ->  view.onNavigateBack()
      else -> {
      }
    }
  }
}
