/*
 * Defines the SocialNetworkChange dialog case, a singleton DialogType that carries no data.
 */
package renteto.randstad_candidates.model

sealed class ChangeMailDialogType: DialogType() {
    data object SocialNetworkChange : DialogType()
}
