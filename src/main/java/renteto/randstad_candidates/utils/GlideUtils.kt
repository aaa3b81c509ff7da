/*
 * Builds a GlideUrl that carries the application's access token as the Authorization header, so
 * Glide image requests are authenticated.
 */
package renteto.randstad_candidates.utils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import renteto.randstad_candidates.RandstadApplication

abstract class GlideUtils {
        companion object {
            fun getGlide(imageUrl: String): GlideUrl {
                val glideUrl: GlideUrl
                // The token is read at each call, so URLs built before a token change keep the old
                // value.
                val headers =  LazyHeaders.Builder()
                        .addHeader("Authorization", RandstadApplication.accessToken)
                        .build()
                    glideUrl = GlideUrl(imageUrl, headers)
                return glideUrl
            }
        }
}
