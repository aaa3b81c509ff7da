/*
 * Keeps two shared flows, one of Long and one of Any, each replaying its last value to late
 * collectors.
 */
package com.zalbetia.dxa.core.flows

import kotlinx.coroutines.flow.MutableSharedFlow

class SharedFlowsStore {
    val screenshotsMutableSharedFlow = MutableSharedFlow<Long>(replay = 1)
    val scrollsMutableSharedFlow = MutableSharedFlow<Any>(replay = 1)
}
