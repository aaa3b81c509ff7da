/*
 * Asks the Play in-app review API for a review flow and, once that request succeeds, launches the
 * review dialog on the given activity. The request is asynchronous: requestReviewInfo returns at
 * once, and the launch happens later in the completion listener. A failed request launches
 * nothing. Builds whose flavor contains "dev" or "pre" show a toast first.
 */
package renteto.randstad_candidates.utils.dialog

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import renteto.randstad_candidates.BuildConfig
import renteto.randstad_candidates.RandstadApplication

object InAppReviewHelper {
    private val TAG = InAppReviewHelper::class.java.simpleName

    fun requestReviewInfo(context: Context, activity: Activity) {
        showToastInTestEnvironments()

        val reviewManager = ReviewManagerFactory.create(context)
        val request = reviewManager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                handleRequestReviewFlow(task, reviewManager, activity)
            }
            else {
                request.exception
            }
        }
    }

    private fun showToastInTestEnvironments() {
        if (BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre")) {
            Toast.makeText(RandstadApplication.getContext(), "GOOGLE PLAY APP RATING REQUEST", Toast.LENGTH_LONG).show()
        }
    }

    private fun handleRequestReviewFlow(
        task: Task<ReviewInfo>,
        reviewManager: ReviewManager,
        activity: Activity
    ) {

        // task.result is read only after isSuccessful has been checked, so it holds the ReviewInfo
        // the launch needs.
        val info = task.result
        val flow = reviewManager.launchReviewFlow(activity, info)

        flow.addOnFailureListener { }
    }
}
