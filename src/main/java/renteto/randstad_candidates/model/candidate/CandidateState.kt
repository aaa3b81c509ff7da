/*
 * Mutable holder for a candidate's status, level, points, URLs, media flags and picture bitmap.
 * Every field has a default, so it can start empty.
 */
package renteto.randstad_candidates.model.candidate

import android.graphics.Bitmap

data class CandidateState(
  var isWorker: Boolean? = null,
  var level: String? = null,
  var points: Int? = null,
  var signatureUrl: String? = null,
  var hasPicture: Boolean = false,
  var hasVideo: Boolean = false,
  var pictureBitmap: Bitmap? = null,
  var hasDocsToSign: Boolean = false,
  var foundationUrl: String? = null,
  var jobType: String? = null
)
