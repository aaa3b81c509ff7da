package com.zalbetia.dxa

import android.content.Context
import com.zalbetia.dxa.buildercommon.ZalbetiaDXA

/**
 * Get an instance of the ZalbetiaDXA interface. This is the main class of this library and the one
 * that exposes most of the public interface.
 */
object DXA {

    @Volatile
    private var instance: ZalbetiaDXA? = null

    @JvmStatic
    fun getInstance(context: Context): ZalbetiaDXA {
        // Read the volatile field once so the common path takes no lock.
        var localInstance = instance
        if (localInstance == null) {
            synchronized(this) {
                // Check again under the lock, since another thread may have built it meanwhile.
                localInstance = instance
                if (localInstance == null) {
                    // Only the first caller's context builds the graph; contexts from later calls
                    // are ignored.
                    instance = ConfigurableGraph.create(context).dxaSdk
                    localInstance = instance
                }
            }
        }

        return localInstance!!
    }
}
