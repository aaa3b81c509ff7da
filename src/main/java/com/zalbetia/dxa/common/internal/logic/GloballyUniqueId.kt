package com.zalbetia.dxa.common.internal.logic

import java.util.Locale
import java.util.UUID

object GloballyUniqueId {

    /**
     * Returns a random upper-case hex id followed by its own first two characters
     */
    fun get(): String {
        val prefix = UUID.randomUUID().toString().replace("-", "").uppercase(Locale.ROOT)

        // 32 hex digits plus the first two repeated gives 34 characters.
        return prefix + prefix.substring(0, 2)
    }

}
