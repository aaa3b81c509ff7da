package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.networking.NetworkStack
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.utils.ZipHelper
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.BatchRepository
import com.zalbetia.dxa.data.repository.ScreenRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Periodically sends the screens of the current session as zipped batches, at most
 * MAX_PARALLEL_BATCHES per pass, and stops once the batch repository reports that the loop must
 * stop.
 */
internal class BatchOrchestrator(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val sessionDataSource: SessionMemoryDataSource,
    private val batchDataCreator: BatchDataCreator,
    private val batchDataCleaner: BatchDataCleaner,
    private val zipHelper: ZipHelper,
    private val configService: ConfigService,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val batchRepository: BatchRepository,
    private val screenRepository: ScreenRepository,
    private val networkStack: NetworkStack
) {

    companion object {
        private const val MAX_PARALLEL_BATCHES = 5
    }

    var isRunning = false
        private set

    private var currentLoopJob: Job? = null

    // false once the batch repository reports that the loop must stop
    private var isServiceOnline = true


    private fun checkConnection(): Boolean {

        // current connection type in your device
        val currentConnectionType = ApplicationProvider.application?.let { app ->
            app.applicationContext?.let { context ->
                networkStack.getConnectionType(context)
            }
        }
        // expected connection type to execute loops (wifi or all)
        val expectedConnection = sessionDataSource.get().connectivityType

        // analyse connection
        DXALogger.default.log("BatchOrchestrator ->     current connection: $currentConnectionType |expected connection: $expectedConnection", level = LogLevel.DEVELOPER)

        if(currentConnectionType != ConnectivityType.NONE) { // if connected to internet
            // A null connection type (no application or context) is not NONE, so it passes
            // whenever WiFi is not required.
            if(expectedConnection != ConnectivityType.WIFI || currentConnectionType == ConnectivityType.WIFI) { // if wifi is not required or connection is wifi
                return true
            }
        }
        DXALogger.default.log("BatchOrchestrator ->     Data must be sent over WiFi only. Current connection: $currentConnectionType", level = LogLevel.DEVELOPER)
        DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", level = LogLevel.DEVELOPER)
        return false
    }

    private suspend fun getCandidateScreens(): List<Screen> {
        val candidateScreens = mutableListOf<Screen>()
        // get current session
        val session = sessionDataSource.get()
        // An empty sessionId means there is no session to send.
        if(session.sessionId == "") {
            DXALogger.default.log("BatchOrchestrator ->     session not found. Cannot get candidate screens.", level = LogLevel.DEVELOPER)
            // end loop
            return listOf()
        }
        val allScreens = screenRepository.getAllBySessionId(session.sessionId).data

        // get all screens of session
        for (screen in allScreens.orEmpty()) {
            // A null endTime or an endTime of exactly 0 counts as unfinished; any other endTime
            // lets the screen through.
            val isFinishedOnPast = screen.endTime != null && screen.endTime != 0L
            // get current screen (or last screen)
            val currentScreen = screenInfoDataSource.get().values.toList().lastOrNull()
            val isCurrentScreen = currentScreen != null && screen.id == currentScreen.id
            // if is finished on past (or it is the current screen) && is valid candidate
            if ((isFinishedOnPast || isCurrentScreen) && screenCanBeSent(screen)) {
                candidateScreens.add(screen)
            }
            // add until max MAX_PARALLEL_BATCHES
            if(candidateScreens.size >= MAX_PARALLEL_BATCHES) {
                break
            }
        }
        return candidateScreens
    }

    /**
     * Sends the batches of the candidate screens of the current session. The iteration is skipped
     * when the live configuration has not been loaded yet, when the connection doesn't match the
     * expected connection type, or when there are no candidate screens.
     *
     * @param time The current time, also used to build the batch ids.
     */
    private suspend fun loop(time: Long) {
        DXALogger.default.log("BatchOrchestrator -> 🔄 Looping! at time: ${Date(time)}", level = LogLevel.DEVELOPER)

        // if the service is offline then stop the loop
        if(!isServiceOnline){
            DXALogger.default.log("BatchOrchestrator ->     Service is offline. Stopping loop!", level = LogLevel.DEVELOPER)
            isRunning = false
            // Cancelling does not return from this call, so the checks below still run for this
            // pass. The job stops only at its next suspension point.
            currentLoopJob?.cancel()
        }

        // if the SDK is stopped, cancel the loop
        if(!coreSdk.running) {
            DXALogger.default.log("BatchOrchestrator ->     SDK is not running. Stopping loop!", level = LogLevel.DEVELOPER)
            isRunning = false
            currentLoopJob?.cancel()
        }

        // if the configService is not available or from cache, then stop the loop
        if (configService.usingCacheOrDefault) {
            DXALogger.default.log("BatchOrchestrator ->     Live configuration not called yet. Skipping loop.", level = LogLevel.DEVELOPER)
            DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", level = LogLevel.DEVELOPER)
            return
        }

        // if it is not using wifi (and configuration expect wifi only), skip loop
        if (!checkConnection()) {
            return
        }

        // validate candidates
        val candidateScreens = getCandidateScreens()

        // validate empty candidates
        if (candidateScreens.isEmpty()) {
            DXALogger.default.log("BatchOrchestrator ->     not found candidate screens to send in this loop iteration.", level = LogLevel.DEVELOPER)
            // end loop
            DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", level = LogLevel.DEVELOPER)
            return
        }

        DXALogger.default.log("BatchOrchestrator ->     found ${candidateScreens.size} candidate screens to send.", level = LogLevel.DEVELOPER)

        val session = sessionDataSource.get()

        // send batch for each candidate
        candidateScreens.forEach { screen ->
            sendBatch(screen, session, time)
        }

        DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", level = LogLevel.DEVELOPER)
    }

    private fun onSendFailure(screenId: Long, batchId: String, batchData: BatchData) {
        DXALogger.default.log("BatchOrchestrator ->     🚨 !!!ERROR!!! on batch for $screenId and batchId: $batchId", level = LogLevel.DEVELOPER)
        // When the loop must stop, the batch data is kept and only its temporary data is removed.
        // Otherwise the batch data is also cleaned, off this thread.
        val isServiceUnavailable = batchRepository.shouldBeStopLoop()
        // the negation is because the method reports whether the loop must stop,
        // while the variable indicates whether the service is online.
        isServiceOnline = !isServiceUnavailable
        if(!isServiceUnavailable) {
            sdkSession.launch(coreSdk.dispatchers.io) {
                batchDataCleaner.clean(batchData)
            }
        }
        batchDataCleaner.cleanTmpData(batchData)
    }

    /**
     * Returns the job so the caller can wait for cleanup to finish.
     */
    private fun onSendSuccess(screenId: Long, batchId: String, batchData: BatchData): Job {
        return sdkSession.launch(coreSdk.dispatchers.io) {
            DXALogger.default.log("BatchOrchestrator ->     ✅ work finished OK for screen $screenId and batchId: $batchId ", level = LogLevel.DEVELOPER)
            DXALogger.default.log("BatchOrchestrator ->     🧹 removing batch data for screen $screenId", level = LogLevel.DEVELOPER)
            batchDataCleaner.clean(batchData)
            batchRepository.resetRetries()
        }
    }

    private fun screenCanBeSent(screen: Screen): Boolean {
        val isActivity = screen.type == ScreenType.ACTIVITY
        val hasChildren = screen.children.isNotEmpty()
        // Only an activity that has child screens is excluded; every other screen is a valid
        // candidate.
        val isValidCandidate = !isActivity || !hasChildren
        DXALogger.default.log("""BatchOrchestrator ->     analysing screenId ${screen.id} | isActivity: $isActivity | hasChildren: $hasChildren-(children: ${screen.children}) | isValidCandidate: $isValidCandidate""", level = LogLevel.DEVELOPER)
        return isValidCandidate
    }

    private suspend fun waitDelay() {
        // dstBufferDuration is in seconds, so 30 waits 30000 ms. The wait comes before each pass,
        // so the first send happens after one full interval.
        delay(TimeUnit.SECONDS.toMillis(configService.currentConfig.dstBufferDuration))
    }

    suspend fun sendBatch(screen: Screen, session: Session, time: Long): Boolean {
        // create batch data
        val batchId = "${screen.id}_$time"
        val batchData = batchDataCreator.getBatch(session, screen.id, batchId, screen.startTime, screen.endTime, time)

        // Returns without cleaning anything when the batch has no collections.
        if(batchData.collectionIds.isEmpty()) {
            // if there are no collections, return false
            DXALogger.default.log("BatchOrchestrator ->     Empty events in ${screen.id}", level = LogLevel.DEVELOPER)
            return false
        }

        // create zip file
        val zipFile = zipHelper.createZipFile(batchData.batchFile)
        // A failed zip returns false, and the batch data is not cleaned.
        if(zipFile == null) {
            DXALogger.default.log("BatchOrchestrator ->     🚨 Error on creating zip file for screen ${screen.id}", level = LogLevel.DEVELOPER)
            return false
        }

        // send batch
        DXALogger.default.log("BatchOrchestrator ->     sending batch for screen ${screen.id} batchId:$batchId", level = LogLevel.DEVELOPER)
        val sessionId = session.sessionId
        val propertyId = configService.currentConfig.propertyId
        val leadId = session.leadId
        // For the live session the current sampling flag is used; for older sessions the flag
        // stored on the screen is used. If either gives null, the elvis turns the whole if/else
        // result into 1.
        val postSamplingFlag =
            if(session.sessionId == sessionDataSource.get().sessionId) {
                samplingDataSource.postSamplingFlag()
            } else {
                screen.postSamplingFlag
            }
                ?: 1
        return when (val result = batchRepository.sendBatch(screen.id, screen.name, screen.startTime, sessionId, propertyId, leadId, zipFile, postSamplingFlag)) {
            is DxaResult.Success -> {
                // Joining makes cleanup and the retry reset finish before the next screen of the
                // pass is sent.
                onSendSuccess(screen.id, batchId, batchData).join()
                true
            }
            else -> {
                onSendFailure(screen.id, batchId, batchData)
                DXALogger.default.log("BatchOrchestrator ->     🚨 Error on sending batch for screen ${screen.id} batchId:$batchId - ${result.error}", level = LogLevel.DEVELOPER)
                false
            }
        }
    }

    fun sendLastBatchAndExit(): Job {
        // Cancels the periodic job and then runs one pass at once, with no delay. That pass is its
        // own job, so the cancel calls inside loop do not stop it.
        isRunning = false
        currentLoopJob?.cancel()
        return sdkSession.launch(coreSdk.dispatchers.io) {
            loop(System.currentTimeMillis())
        }
    }

    fun startLoop() {
        if(isRunning) {
            DXALogger.default.log("BatchOrchestrator ->     BatchOrchestrator already started. Skipping startLoop.", level = LogLevel.DEVELOPER)
            return
        }
        DXALogger.default.log("BatchOrchestrator ->     Starting BatchOrchestrator.", level = LogLevel.DEVELOPER)
        isServiceOnline = true
        currentLoopJob?.cancel()
        currentLoopJob = sdkSession.launch(coreSdk.dispatchers.background) {
            // isRunning becomes true only once this coroutine starts, not when startLoop returns.
            isRunning = true
            while (isActive) {
                waitDelay()
                loop(System.currentTimeMillis())
            }
        }
    }

    fun stopLoop() {
        DXALogger.default.log("BatchOrchestrator ->     Stopping BatchOrchestrator.", level = LogLevel.DEVELOPER)
        currentLoopJob?.cancel()
        isRunning = false
    }
}
