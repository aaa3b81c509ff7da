/*
 * Keeps two lists of integer feature ids in a private SharedPreferences file. Each list is stored
 * as comma-terminated text such as "3,5," and parsed back with StringTokenizer, which skips the
 * empty token after the final comma. The pending list behaves as a first-in, first-out queue.
 * saveMagnetFeaturesPendingRating appends a MagnetFeature id, getMagnetFeaturePendingRatingId
 * takes the head, and removePendingFeature or resetFeatureRatingsPending drop entries. Each change
 * reads the whole list, edits it in memory and rewrites the whole string.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences

import java.util.StringTokenizer

import renteto.randstad_candidates.utils.enumerables.MagnetFeature

class RatingManager(private val context: Context) {

    companion object {
        const val RATING_MANAGER = "myRatingDatas"
        const val MAGNET_FEATURES_PENDING_RATING = "magnet_feature_rating_pending"
        const val APP_RATED_THROUGH_FEATURE = "app_rated_through_feature"
    }

    /**
     * A fresh list is rebuilt from storage on every read, so changes made to it persist only after
     * they are saved; a token that is not an integer makes toInt throw.
     */
    val magnetFeaturesPendingRatingList: ArrayList<Int>
        get() {
            val savedFeaturesList = context.getSharedPreferences(RATING_MANAGER, Context.MODE_PRIVATE).getString(MAGNET_FEATURES_PENDING_RATING, "")
            val st = StringTokenizer(savedFeaturesList, ",")
            val featurePendingList: MutableList<Int> = ArrayList()
            while (st.hasMoreTokens()) {
                val id = st.nextToken()
                featurePendingList.add(id.toInt())
            }
            return featurePendingList as ArrayList<Int>
        }

    private fun saveMagnetFeaturesPendingRatingList(featurePendingList: ArrayList<Int>, commitNow: Boolean) {
        val editor = context.getSharedPreferences(RATING_MANAGER, Context.MODE_PRIVATE).edit()
        val queryString = StringBuilder()
        // For example, [3, 5] is written as "3,5," and an empty list as "".
        for (id in featurePendingList) {
            queryString.append("$id,")
        }
        editor.putString(MAGNET_FEATURES_PENDING_RATING, queryString.toString())
        setSharedPreferenceEditor(editor, commitNow)
    }

    fun saveMagnetFeaturesPendingRating(magnetFeature: MagnetFeature, commitNow: Boolean) {
        val featurePendingList = magnetFeaturesPendingRatingList
        // Duplicates are not checked, so the same feature id can be queued more than once.
        featurePendingList.add(magnetFeature.id)
        saveMagnetFeaturesPendingRatingList(featurePendingList, commitNow)
    }

    fun getMagnetFeaturePendingRatingId() : Int {
        // Returns 0 when the queue is empty.
        var featureId = 0
        val featurePendingList = magnetFeaturesPendingRatingList
        if (featurePendingList.isNotEmpty()) {
            featureId = featurePendingList.first()
            featurePendingList.removeAt(0)
            // The head's removal is committed synchronously before the id is returned.
            saveMagnetFeaturesPendingRatingList(featurePendingList, true)
        }
        return featureId
    }

    private fun setSharedPreferenceEditor(editor: SharedPreferences.Editor, commitNow: Boolean) {
        if (commitNow) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun resetFeatureRatingsPending() {
        val alertsPendingRatingList = magnetFeaturesPendingRatingList
        // Saving the cleared list stores "", which reads back as an empty list.
        alertsPendingRatingList.clear()
        saveMagnetFeaturesPendingRatingList(alertsPendingRatingList, true)
    }

    fun getAppRatedThroughFeatureList(): ArrayList<Int> {
        val appRatedThroughFeatureList = context.getSharedPreferences(RATING_MANAGER, Context.MODE_PRIVATE).getString(APP_RATED_THROUGH_FEATURE, "")
        val st = StringTokenizer(appRatedThroughFeatureList, ",")
        val featureAppRatedList: MutableList<Int> = ArrayList()
        while (st.hasMoreTokens()) {
            val id = st.nextToken()
            featureAppRatedList.add(id.toInt())
        }
        return featureAppRatedList as ArrayList<Int>
    }

    fun saveAppRatedThroughFeatureList(ratedMagnetFeature: Int, commitNow: Boolean) {
        val editor = context.getSharedPreferences(RATING_MANAGER, Context.MODE_PRIVATE).edit()
        // Read, append, rewrite: the new id is added at the end even if it is already present.
        val featureRatedList = getAppRatedThroughFeatureList()
        featureRatedList.add(ratedMagnetFeature)
        val queryString = StringBuilder()
        for (id in featureRatedList) {
            queryString.append("$id,")
        }
        editor.putString(APP_RATED_THROUGH_FEATURE, queryString.toString())
        setSharedPreferenceEditor(editor, commitNow)
    }

    fun removePendingFeature(magnetFeature: Int) {
        val toRemove = ArrayList<Int>()
        toRemove.add(magnetFeature)
        val featureList = magnetFeaturesPendingRatingList
        // removeAll drops every occurrence; for example [2, 4, 2] without 2 becomes [4], and the
        // result is committed even when nothing changed.
        featureList.removeAll(toRemove.toSet())
        saveMagnetFeaturesPendingRatingList(featureList, true)
    }
}
