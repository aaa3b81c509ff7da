// Stand-in for PendingDynamicLinkData.getUtmParameters() of Firebase Dynamic Links: the only
// firebase-dynamic-links served here (18.0.0) lacks it. Declared in the caller's package, so the
// caller needs no import and nothing clashes with the real jar's classes. The UTM parameters are
// the utm_* query parameters of the deep link.
@file:JvmName("PendingDynamicLinkDataUtm")

package renteto.randstad_candidates.features.splash

import android.os.Bundle

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

val PendingDynamicLinkData.utmParameters: Bundle
  get() {
    val parameters = Bundle()
    val link = link
    if (link != null && link.isHierarchical) {
      for (name in link.queryParameterNames) {
        if (name.startsWith("utm_")) {
          parameters.putString(name, link.getQueryParameter(name))
        }
      }
    }
    return parameters
  }
