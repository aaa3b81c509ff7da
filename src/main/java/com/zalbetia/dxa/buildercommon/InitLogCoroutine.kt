/*
 * Logs that the init method was called and does nothing else.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.log.DXALogger
import kotlinx.coroutines.CoroutineScope

internal class InitLogCoroutine() {
    suspend fun invoke(scope: CoroutineScope){
        DXALogger.default.log("init method called.")

    }
}
