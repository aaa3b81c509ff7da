package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
import androidx.navigation.NavBackStackEntry
import com.zalbetia.dxa.common.extensions.screenName

/**
 * Tracks the screen of each navigation back stack entry it is invoked with.
 */
internal class TrackComposeScreenAction(
    private val impl: ZalbetiaDXAImpl,
    private val activity: Activity,
    private val view: View
) {
    /**
     * Only the screen name changes per entry; activity and view stay fixed for this action.
     */
    suspend operator fun invoke(entry: NavBackStackEntry) {
        impl.trackComposeScreen(activity = activity, entry.screenName, view)
    }
}
