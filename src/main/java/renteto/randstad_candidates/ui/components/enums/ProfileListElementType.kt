/*
 * Lists the three element kinds a profile list shows: card, header and item.
 */
package renteto.randstad_candidates.ui.components.enums

enum class ProfileListElementType {
  PROFILE_LIST_CARD, PROFILE_LIST_HEADER, PROFILE_LIST_ITEM
}
