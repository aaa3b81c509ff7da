/*
 * Pairs a ProfileListGroups value with the MyRandstadBO entries listed under it.
 */
package renteto.randstad.components.randstadprofile.model

import renteto.randstad.components.enums.ProfileListGroups

data class ProfileItemGroup (
    val profileItem: ProfileListGroups,
    val itemList: @JvmSuppressWildcards ArrayList<MyRandstadBO>
)
