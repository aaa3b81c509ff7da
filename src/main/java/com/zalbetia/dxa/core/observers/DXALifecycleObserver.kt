/*
 * Ties the SDK's session and batch upload work to the app's lifecycle events. When the app comes
 * to the foreground, it stores a foreground time. If the configured timeout has passed, it also
 * resets screen indexes and starts a new session, followed by a config refresh. Each resume counts
 * an app launch, cleans junk files on the IO dispatcher, and restarts the batch loop when the loop
 * is stopped but allowed to run. When the app goes to the background, it stores a background time
 * and asks the batch orchestrator to send its last batch and exit.
 */
package com.zalbetia.dxa.core.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.internal.models.Customer
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.features.FeatureLifecycle
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.core.session.SessionTimeDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.service.DataIntegrityService
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only onStart, onResume and onStop do work; onCreate, onPause and onDestroy just log.
 */
internal class DXALifecycleObserver(
    private val coreSdkCore: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val sessionTimeDataSource: SessionTimeDataSource,
    private val sessionDataSource: SessionMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val createSession: CreateSession,
    private val dataIntegrityService: DataIntegrityService,
    private val configService: ConfigService,
    private val batchOrchestrator: BatchOrchestrator,
): DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onCreate method called.")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onDestroy method called.")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The foreground time is stored first, before the timeout check reads the session time
        // data.
        sessionTimeDataSource.putForeground(Date())
        // The configured timeout is treated as minutes and converted to seconds, e.g. a
        // daSessionTimeout of 30 gives 1800.
        val sessionTimeoutSeconds = TimeUnit.MINUTES.toSeconds(configService.currentConfig.daSessionTimeout)
        val expireSession = sessionTimeDataSource.sessionTimeout(sessionTimeoutSeconds)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onStart method called. idleTime: ${sessionTimeDataSource.get().idleTime} seconds sessionTimeout: $expireSession")
        if (expireSession) {
            screenIndexDataSource.reset()
            val currentConfig = configService.currentConfig
            // Customer is built synchronously from the config current at this moment, before the
            // coroutine starts.
            val customer = Customer(
                accountId = currentConfig.accountId,
                propertyId = currentConfig.propertyId
            )
            coroutineScope.launch {
                createSession.create(
                    customer = customer,
                    multiplatform = sessionDataSource.get().platform
                )
                // Runs only after create returns, in the same coroutine, so the config refresh
                // follows the new session.
                configService.refreshConfig()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onResume method called | appLaunches: ${FeatureLifecycle.appLaunches}")
        DXALogger.default.log("App did become active", level = LogLevel.TESTS)
        // Incremented after logging, so the log line shows the count from before this resume.
        FeatureLifecycle.incrementAppLaunches()
        coroutineScope.launch(coreSdkCore.dispatchers.io) {
            dataIntegrityService.cleanJunkFiles()
            // The loop restarts only when all four hold: it is not already running, the core is
            // running, the config did not come from cache or defaults, and analytics consent is
            // given.
            if(!batchOrchestrator.isRunning &&
                coreSdkCore.running &&
                !configService.usingCacheOrDefault &&
                configService.currentConfig.userConsents.acceptAnalytics()
            ){
                DXALogger.default.log("BatchOrchestrator was started, starting loop again.")
                batchOrchestrator.startLoop()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onPause method called.")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onStop method called.")
        DXALogger.default.log("App did enter to background", level = LogLevel.TESTS)
        // Mirrors putForeground in onStart, and runs before the final batch is sent.
        sessionTimeDataSource.putBackground(Date())
        batchOrchestrator.sendLastBatchAndExit()
    }
}
