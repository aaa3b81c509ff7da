/*
 * Pairs a ProfileListGroups value with an untyped list of its items.
 */
package renteto.randstad_candidates.ui.components.randstadprofile.model

import renteto.randstad_candidates.ui.components.enums.ProfileListGroups

data class ProfileItemGroup(val profileItem: ProfileListGroups, val itemList: ArrayList<*>)
