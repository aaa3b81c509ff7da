/*
 * Social networks a profile can list, each with a name value, a blue and a grey icon drawable, and
 * a sample URL.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class SocialNetworkType(val nameValue: String, val icon: Int, val emptyIcon: Int, val url: String) {
    LINKEDIN("linkedin", R.drawable.ic_linkedin_blue_vector, R.drawable.ic_linkedin_grey_vector, "https://www.linkedin.com/in/ejemplo"),
    /**
     * X keeps the name value "twitter".
     */
    X("twitter", R.drawable.ic_x_blue_vector, R.drawable.ic_x_grey_vector, "https://www.x.com/ejemplo"),
    FACEBOOK("facebook", R.drawable.ic_facebook_blue_vector, R.drawable.ic_facebook_grey_vector, "https://www.facebook.com/ejemplo"),
    INSTAGRAM("instagram", R.drawable.ic_instagram_blue_vector, R.drawable.ic_instagram_grey_vector, "https://www.instagram.com/ejemplo"),
    TIKTOK("tiktok", R.drawable.ic_tik_tok_blue_vector, R.drawable.ic_tik_tok_grey_vector, "https://vm.tiktok.com/ejemplo"),
    /**
     * PERSONAL has no sample link; its url holds the Spanish text "sin informar".
     */
    PERSONAL("personal", R.drawable.ic_web_blue_vector, R.drawable.ic_web_grey_vector, "sin informar");
}
