/*
 * Sealed root of the dialog kinds; its ten members are singletons, and an exhaustive `when` over
 * it must also cover the subclasses declared in the other model files.
 */
package renteto.randstad_candidates.model

sealed class DialogType {
    object None : DialogType()
    object Login : DialogType()
    object Exit : DialogType()
    object MaxAlerts: DialogType()
    object ServiceState : DialogType()
    object CreateAlert : DialogType()
    object ErrorOffers : DialogType()
    object PermissionDenied : DialogType()
    object OfferFavorite : DialogType()
    object OfferFavoriteError : DialogType()
}
