package renteto.randstad_candidates.utils.dialog

import renteto.randstad_candidates.model.dialog.RateFeatureBO
import renteto.randstad_candidates.utils.enumerables.DialogActionType

/**
 * Interface for Randstad Dialog.
 */
interface RandstadAlertDialogInterface {

	/**
	 * Receives the action type of the dialog.
	 */
	interface OnRandstadDialogListener {
		/**
		 * Called with the action the user chose in the dialog.
		 */
		fun onRandstadActionDialogListener(dialogActionType: DialogActionType?)
	}

	/**
	 * Receives the button chosen in the rating dialog, with the rating and comment written into
	 * the feature.
	 */
	interface OnRandstadRateFeatureDialogListener {
		fun onRandstadRateFeatureActionDialogListener(dialogActionType: DialogActionType?, rateFeatureBO: RateFeatureBO)
	}

}
