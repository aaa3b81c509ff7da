package com.zalbetia.dxa

import android.app.Application
import android.content.Context
import com.zalbetia.dxa.buildercommon.ZalbetiaDXA
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.logic.providers.LifecycleCallbackRegistrar
import com.zalbetia.dxa.common.internal.logic.providers._appliation

/**
 * The object graph of the SDK. Creating it hands the application to the providers, so the current
 * activity is followed from then on, and builds the SDK.
 */
internal class ConfigurableGraph private constructor(val dxaSdk: ZalbetiaDXA) {

    companion object {
        fun create(context: Context): ConfigurableGraph {
            if (ApplicationProvider.application == null) {
                (context.applicationContext as? Application)?.let {
                    ApplicationProvider.listen(LifecycleCallbackRegistrar)
                    _appliation = it
                }
            }
            return ConfigurableGraph(DxaSdkFactory(context)())
        }
    }
}
