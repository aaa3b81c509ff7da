/*
 * Lists the prompts offered to the user: uploading a CV, creating a CV and completing the profile.
 * Each prompt holds string resource ids for its title, body and button label, plus a drawable id
 * for its illustration. The constants hold only ids, so the text is looked up in resources where
 * the prompt is shown.
 */
package renteto.randstad_candidates.ui.components.enums

import es.randstad.empleo.R

enum class RandstadUserActionTypes(
    val title: Int,
    val body: Int,
    val button: Int,
    val image: Int
) {
    UPLOAD_CV(
        title = R.string.user_action_upload_cv_title,
        body = R.string.user_action_upload_cv_body,
        button = R.string.user_action_upload_cv_button,
        image = R.drawable.ic_upload_cv_action
    ),
    CREATE_CV(
        title = R.string.user_action_create_cv_title,
        body = R.string.user_action_create_cv_body,
        button = R.string.user_action_create_cv_button,
        image = R.drawable.ic_create_cv_action
    ),
    COMPLETE_PROFILE(
        title = R.string.user_action_complete_profile_title,
        body = R.string.user_action_complete_profile_body,
        button = R.string.user_action_complete_profile_button,
        image = R.drawable.ic_complete_profile_action
    )
}
