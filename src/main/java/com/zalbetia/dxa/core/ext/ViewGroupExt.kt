/*
 * Lists a view group's children, either directly or flattened down to leaf views.
 */
package com.zalbetia.dxa.core.ext

import android.view.View
import android.view.ViewGroup

internal fun ViewGroup.getViews(): List<View> = (0 until childCount).asSequence().map { getChildAt(it) }.toList()

/**
 * Nested groups are replaced by their own leaves, so no group itself appears in the result.
 */
internal fun ViewGroup.getViewsRecursive(): List<View> {
    return getViews().map {
        if (it is ViewGroup)
            it.getViewsRecursive()
        else
            listOf(it)
    }.flatten()
}
