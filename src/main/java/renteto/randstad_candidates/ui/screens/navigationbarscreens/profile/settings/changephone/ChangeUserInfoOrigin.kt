/*
 * Lists three origins from which a user-info change can start.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone

enum class ChangeUserInfoOrigin {
    PROFILE, SETTINGS, WIZARD_MIN
}
