package com.zalbetia.dxa.common.internal.models

import androidx.lifecycle.Lifecycle
import com.zalbetia.dxa.common.enums.OrientationType
import com.zalbetia.dxa.common.enums.ScreenType

/**
 * A tracked screen: an activity, a fragment inside it (parent holds the activity screen id) or a
 * composable destination. endTime stays null while the screen is shown.
 */
data class Screen(
    val id: Long = 0L,
    val name: String = "",
    val type: ScreenType = ScreenType.ACTIVITY,
    val startTime: Long = 0L,
    val endTime: Long? = null,
    val parent: Long? = null,
    val children: MutableList<Screen> = mutableListOf(),
    val orientation: String = OrientationType.VT2B.value,
    var postSamplingFlag: Int? = null,
    val sessionId: String = "",
    val lastLifeCycleState: Lifecycle.Event? = null,
    val preResumedHandled: Boolean = false,
    var uploading: Boolean = false,
    val wasParent: Boolean = false
) {
    companion object {
        /**
         * Key of the touch listener that a Compose host activity gets for all its destinations.
         */
        const val mainComposable = "mainComposable"
    }
}
