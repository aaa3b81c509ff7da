/*
 * Distinguishes header rows from item rows in the profile list.
 */
package renteto.randstad.components.enums

enum class ProfileListElementType {
    PROFILE_LIST_HEADER, PROFILE_LIST_ITEM
}
