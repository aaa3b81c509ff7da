/*
 * Gson-only holder of a newsletter access token, its lifetime in seconds and a UID; unlike the
 * other models here, it is not Parcelable.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class NewsletterTokenDto(
    @SerializedName("killbolAccessToken") var newsLetterAccessToken: String?,
    @SerializedName("expiresInSeconds") var expiresInSeconds: Int
) {

    @SerializedName("UID")
    var uid: String? = null

    fun setNewsletterAccessToken(newsLetterAccessToken: String?) {
        this.newsLetterAccessToken = newsLetterAccessToken
    }
}
