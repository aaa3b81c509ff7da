/*
 * Logs through the default DXA logger that init was called.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.log.DXALogger
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.logInit() {
    DXALogger.default.log("init method called.")
}
