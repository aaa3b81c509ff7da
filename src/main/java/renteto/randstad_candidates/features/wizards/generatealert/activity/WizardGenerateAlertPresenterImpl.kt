/*
 * Runs a two-step wizard that starts on a welcome fragment and moves to an edit fragment. Next and
 * back requests arrive with a fragment tag, and the presenter either swaps fragments or opens a
 * dialog. It passes itself as the dialog listener, so every button choice comes back through
 * onRandstadActionDialogListener and becomes finish, set result and finish, or open alerts. The
 * tag strings must match exactly what the fragments send, because any other tag is ignored.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity

import android.text.TextUtils
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.managers.RatingManager

class WizardGenerateAlertPresenterImpl

 @Inject constructor(
    private val view: WizardGenerateAlertContract.View
) : WizardGenerateAlertContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

    // Field-injected and nullable. Every use goes through ?., so if it was never injected, the
    // pending-rating flag is skipped without an error.
    @Inject
    @JvmField
    var ratingManager: RatingManager? = null

    override fun onStart() {
        view.loadWizardGenerateAlertWelcomeFragment()
    }

    override fun onNextClick(fragmentTag: String) {
        // Tags outside these two cases, including the welcome tag spelled differently, do nothing.
        when (fragmentTag) {
            "WIZARD_GENERATE_ALERT_WELCOME_FRAGMENT" -> view.loadWizardGenerateAlertEditFragment()
            "WIZARD_GENERATE_ALERT_EDIT_FRAGMENT" -> {
                // With this presenter as listener, accept sends MY_ALERTS and cancel sends
                // SET_RESULT back into onRandstadActionDialogListener.
                view.showDialog(
                    this,
                    DialogSetup().apply {
                        alertType = DialogAlertType.CUSTOM_ALERT
                        titleResourceId = R.string.wizard_generate_alert_dialog_congratulations
                        messageResourceId =
                            R.string.wizard_generate_alert_dialog_congratulations_text
                        acceptButtonTextResourceId = R.string.wizard_generate_alert_dialog_navigate
                        cancelButtonTextResourceId = R.string.wizard_generate_alert_dialog_back
                        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                        accept = DialogActionType.MY_ALERTS
                        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                        cancel = DialogActionType.SET_RESULT
                    }
                )
            }
        }
    }

    override fun onBackClick(fragmentTag: String) {
        processFragmentNavigationBack(fragmentTag)
    }

    // Back without a tag reads the current fragment tag from the view. An empty or null tag closes
    // the wizard instead of navigating.
    override fun onBackClick() {
        val currentFragmentTag = view.getCurrentFragmentTag()
        if (checkCurrentFragmentTag(currentFragmentTag)) {
            processFragmentNavigationBack(currentFragmentTag)
        }
    }

    override fun ratingManager() {
        // Writes the same flag that the MY_ALERTS dialog branch writes.
        ratingManager?.saveMagnetFeaturesPendingRating(MagnetFeature.GENERATE_ALERT, true)
    }

    private fun processFragmentNavigationBack(currentFragmentTag: String?) {
        if (currentFragmentTag == "WIZARD_GENERATE_ALERT_WELCOME_FRAGMENT") {
            // Here the accept button maps to NO_ACTION, so the user stays in the wizard. The
            // cancel button, labelled with the accept string, maps to FINISH and closes it.
            view.showDialog(
                this,
                DialogSetup().apply {
                    alertType = DialogAlertType.WARNING
                    titleResourceId = R.string.wizard_generate_alert_dialog_text
                    acceptButtonTextResourceId = R.string.wizard_generate_alert_dialog_close
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    accept = DialogActionType.NO_ACTION
                    cancelButtonTextResourceId = R.string.wizard_generate_alert_dialog_accept
                    cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                    cancel = DialogActionType.FINISH
                }
            )
        } else if (currentFragmentTag == "WIZARD_GENERATE_ALERT_EDIT_FRAGMENT") {
            // Back from the edit step returns to the welcome step. Any other tag, or null, falls
            // through with no action.
            view.loadWizardGenerateAlertWelcomeFragment()
        }
    }

    private fun checkCurrentFragmentTag(currentFragmentTag: String?): Boolean {
        // TextUtils.isEmpty is true for both null and "", so either one ends the activity and
        // returns false.
        return if (TextUtils.isEmpty(currentFragmentTag)) {
            view.finish()
            false
        } else {
            true
        }
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // A null action type is ignored.
        type?.let {
            when (it) {
                DialogActionType.FINISH -> view.finish()

                DialogActionType.SET_RESULT -> {
                    // The result is set before finish so it is in place when the activity closes.
                    view.setResult()
                    view.finish()
                }

                DialogActionType.MY_ALERTS -> {
                    view.navigateToAlerts()
                    // The rating flag is saved after navigation to alerts starts and before the
                    // wizard finishes.
                    ratingManager?.saveMagnetFeaturesPendingRating(MagnetFeature.GENERATE_ALERT, true)
                    view.finish()
                }

                else -> {
                    // Nothing happens
                }
            }
        }
    }

}
