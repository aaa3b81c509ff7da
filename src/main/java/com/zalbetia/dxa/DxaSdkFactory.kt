package com.zalbetia.dxa

import android.content.Context
import com.zalbetia.dxa.buildercommon.EmptyZalbetiaDXA
import com.zalbetia.dxa.buildercommon.ZalbetiaDXA
import com.zalbetia.dxa.buildercommon.ZalbetiaDXABuilder

/**
 * Implements a function type so it can be passed wherever a supplier of ZalbetiaDXA is expected.
 */
internal class DxaSdkFactory(
    private val context: Context
) : () -> ZalbetiaDXA {
    override fun invoke(): ZalbetiaDXA {
        // Falls back to a no-op implementation when the SDK cannot be built
        return try {
            ZalbetiaDXABuilder(context, System.getProperty("randstad.stub.url") ?: "https://collection.decibelinsight.net").build()
        } catch (e: Exception) {
            // Any Exception yields the no-op instance, so callers always get a non-null result.
            EmptyZalbetiaDXA()
        }
    }
}
