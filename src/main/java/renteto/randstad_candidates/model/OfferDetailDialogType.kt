/*
 * Lists dialog kinds as singleton objects nested in a sealed class. Each extends DialogType
 * directly, so none is a subtype of OfferDetailDialogType.
 */
package renteto.randstad_candidates.model

sealed class OfferDetailDialogType : DialogType() {
    object OfferNotFoundDialog : DialogType()
    object OfferSubscribedDialog : DialogType()
    object OfferSubscriptionNotLogged : DialogType()
    object OfferWorkdaySubscribedDialog : DialogType()
    object OfferWorkdayAlreadySubscribedDialog : DialogType()
    object WizardVideoDialog : DialogType()
}
