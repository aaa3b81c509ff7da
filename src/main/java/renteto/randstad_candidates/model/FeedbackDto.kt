/*
 * Feedback payload that Gson serializes under its own field names; only the comment may be null.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class FeedbackDto(@SerializedName("workerId")
                  val workerId: Long,
                  @SerializedName("featureId")
                  val featureId: Int,
                  @SerializedName("feedbackValue")
                  val feedbackValue: Int,
                  @SerializedName("feedbackComment")
                  val feedbackComment: String?)
