/*
 * Wires the SDK's components together by hand and returns either a fully connected ZalbetiaDXAImpl
 * or an EmptyZalbetiaDXA. build() first gets a database key through getDbKey. It then opens the
 * SQLite database with five table schemas and checks its integrity. Only when the key is non-null
 * and the check passes does it build the network, DAO, data source, repository, feature, event bus
 * and lifecycle objects. Each object receives its collaborators through its constructor, so it
 * must be created after every object it takes. Many single instances, such as the stores, the
 * scope, screenMemoryDataSource and collectionRepository, are shared by reference across all of
 * their consumers.
 */
package com.zalbetia.dxa.buildercommon

import android.content.Context

import androidx.core.view.GestureDetectorCompat

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.common.internal.logic.WindowCallbacksStore
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.logic.providers.SDKVersionProvider
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchDataCleaner
import com.zalbetia.dxa.core.batch.BatchDataCreator
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.bridge.EventBusEventFactoryImpl
import com.zalbetia.dxa.core.bridge.EventBusProviderImpl
import com.zalbetia.dxa.core.bridge.EventBusSubscriptionManagerImpl
import com.zalbetia.dxa.core.bridge.consumer.DfCcidEventConsumer
import com.zalbetia.dxa.core.bridge.consumer.MxoTidEventConsumer
import com.zalbetia.dxa.core.bridge.emitter.LeadIdEventEmitter
import com.zalbetia.dxa.core.bridge.emitter.SidUpdatedEventEmitter
import com.zalbetia.dxa.core.config.ConfigServiceImpl
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.errors.DXACrashReporter
import com.zalbetia.dxa.core.event.ScrollAttentionsStore
import com.zalbetia.dxa.core.event.ScrollEventsStore
import com.zalbetia.dxa.core.features.FeatureAppError
import com.zalbetia.dxa.core.features.FeatureCustomDimension
import com.zalbetia.dxa.core.features.FeatureErrorAnalytics
import com.zalbetia.dxa.core.features.FeatureFormAnalytics
import com.zalbetia.dxa.core.features.FeatureGoal
import com.zalbetia.dxa.core.features.FeatureHttpError
import com.zalbetia.dxa.core.features.FeatureMasking
import com.zalbetia.dxa.core.features.FeatureScreen
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.core.features.FeatureTouch
import com.zalbetia.dxa.core.features.TouchEventsStore
import com.zalbetia.dxa.core.flows.SharedFlowsStore
import com.zalbetia.dxa.core.log.FileLoggerImpl
import com.zalbetia.dxa.core.networking.DXALoggingInterceptor
import com.zalbetia.dxa.core.networking.NetworkStack
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.DXASimpleGestureListener
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.observers.ViewTreeListeners
import com.zalbetia.dxa.core.performance.DevicePerformanceStore
import com.zalbetia.dxa.core.performance.MonitorAppPerformance
import com.zalbetia.dxa.core.performance.RuntimeInfo
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.ComposableScreenTracking
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.core.screen.ScreenAnalytics
import com.zalbetia.dxa.core.screen.ScreenRecording
import com.zalbetia.dxa.core.screen.ScreenTouches
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.DisabledScreenForRecordingStore
import com.zalbetia.dxa.core.screen.stores.DisabledScreensForAnalyticsStore
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.core.screen.stores.LastFragmentStore
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.core.session.SessionTimeDataSource
import com.zalbetia.dxa.core.utils.ZipHelper
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.core.utils.screenshot.Screenshot
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.api.DxaApi
import com.zalbetia.dxa.data.crypto.encryptor.EncryptorAesImpl
import com.zalbetia.dxa.data.crypto.key.DbKeySecureStore
import com.zalbetia.dxa.data.crypto.key.DbKeyUnsecureStore
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import com.zalbetia.dxa.data.dao.impl.CollectionDaoSqlite
import com.zalbetia.dxa.data.dao.impl.ImageDaoSqlite
import com.zalbetia.dxa.data.dao.impl.ScreenDaoSqlite
import com.zalbetia.dxa.data.dao.impl.SdkConfigDaoSqlite
import com.zalbetia.dxa.data.dao.impl.SessionDaoSqlite
import com.zalbetia.dxa.data.datasource.impl.BatchRemoteDataSource
import com.zalbetia.dxa.data.datasource.impl.CollectionDbDataSource
import com.zalbetia.dxa.data.datasource.impl.ImageDbDataSource
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenDbDataSource
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigDbDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigRemoteDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionDbDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.impl.BatchRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.CollectionRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.ImageRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.ScreenRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.SdkConfigRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.SessionRepositoryImpl
import com.zalbetia.dxa.data.service.DataIntegrityServiceImpl
import com.zalbetia.dxa.data.sqlite.DXASQLiteDataBase
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Zalbetia SDK Builder
 */
class ZalbetiaDXABuilder(private val context: Context, private val collectionUrl: String) {

    /**
     * This asks the secure store first and the unsecure store only when that throws. It returns
     * `Error` only when both calls throw, so the caller never sees the exception and must branch
     * on the result type.
     */
    private fun getDbKey(secureStore: DbKeySecureStore, unsecureStore: DbKeyUnsecureStore): DxaResult<String> {
        // The try/catch is an expression whose value is returned directly, so each branch must
        // produce a DxaResult. Only Exception is caught; an Error thrown by either store is not
        // caught here and escapes to build().
        return try {
            // A store that returns null is still wrapped as Success. That case is not handed to
            // the fallback store; build() screens it out later with data?.let, so a null key also
            // ends in EmptyZalbetiaDXA.
            DxaResult.Success(
                data = secureStore.get()
            )
        } catch (e: Exception) {
            // The first exception is only logged here and is never returned, so a caller sees at
            // most the unsecure store's exception.
            DXALogger.default.log("Error getting secure key, trying to get unsecure key... $e", level = LogLevel.DEVELOPER)
            // Example: the secure get() throws and the unsecure get() returns a key. The result is
            // Success with that key, and the log line above is the only trace of the first
            // failure.
            try {
                // Fall back to the unsecure store
                DxaResult.Success(
                    data = unsecureStore.get()
                )
            } catch (e: Exception) {
                // At this point both stores have thrown. The message goes to DXALogger.default at
                // DEVELOPER level, like the first one.
                DXALogger.default.log("Error getting unsecure key $e", level = LogLevel.DEVELOPER)
                // Wraps only the second exception, so build() tests `is DxaResult.Success` instead
                // of catching anything.
                DxaResult.Error(e)
            }
        }
    }

    /**
     * Create the SDK
     */
    fun build(): ZalbetiaDXA {
        // This one DXADispatchers instance supplies background for the shared scope and io for the
        // four repositories below that take a coroutineContext. It is also passed whole to
        // DXASdkCore.getInstance and FeatureSessionReplay.
        val dispatchers = DXADispatchers()
        // The single scope handed to repositories, features and observers. SupervisorJob means a
        // failed child coroutine does not cancel its siblings or the scope itself. The scope is
        // created before the key check, so it exists even when build() returns the empty SDK.
        val scope = CoroutineScope(dispatchers.background + SupervisorJob())

        // Store
        val maskedScreensStore = MaskedScreensStore()
        // The stores from here down to sessionKeyMemoryStore are built before the database key is
        // known, so they are created even when build() returns EmptyZalbetiaDXA. Each store is a
        // single instance passed to every consumer that needs it. That sharing is how two
        // components see the same state; building a second instance for one consumer would split
        // it.
        val scrollAttentionsStore = ScrollAttentionsStore()
        // This store and the recording store below go to ValidateScreenConsents and
        // DisableScreenConsent and to nothing else in this method. Both of those receive the same
        // two instances.
        val disabledScreensForAnalyticsStore = DisabledScreensForAnalyticsStore()
        val disabledScreenForRecordingStore = DisabledScreenForRecordingStore()
        // Shared by ConfigServiceImpl, DXACrashReporter, BatchDataCleaner, FeatureScreen and
        // DXALifecycleObserver.
        val screenIndexesStore = ScreenIndexesStore()
        val scrollEventsStore = ScrollEventsStore()
        // Only FeatureTouch receives this store in this method.
        val windowCallbacksStore = WindowCallbacksStore()
        // Shared by FeatureMasking, FeatureSessionReplay and the public implementation.
        val autoMaskingStore = AutoMaskingStore()
        // Passed under three different parameter names: samplingResultDataSource in
        // ValidateSampling, samplingResultMemoryDataSource in ConfigServiceImpl, and
        // samplingResultStore in ValidateCustomerConsents and ZalbetiaDXAImpl. All of them receive
        // this same instance.
        val samplingResultStore = SamplingResultStore()
        val touchEventsStore = TouchEventsStore()
        // Given to ActivityScreenTracking and the public implementation; lastFragmentStore below
        // is likewise given to FragmentScreenTracking and the public implementation.
        val lastActivityStore = LastActivityStore()
        val lastFragmentStore = LastFragmentStore()
        // Shared by ViewTreeListeners, which takes it as sharedFlows, and FeatureSessionReplay.
        val sharedFlowsStore = SharedFlowsStore()
        // FileHelper and FeatureSessionReplay both receive this one instance.
        val sessionKeyMemoryStore = SessionKeyMemoryStore()

        // Encryption key for DB
        val unsecureStore = DbKeyUnsecureStore(context)
        // DbKeySecureStore is given the same DbKeyUnsecureStore instance that getDbKey falls back
        // to. Both stores are built from the builder's context, not from applicationContext.
        val dbKeyResult = getDbKey(DbKeySecureStore(context, unsecureStore), unsecureStore)
        // Three conditions must all hold to get the real SDK: Success here, a non-null key on the
        // next line, and a passing integrity check. Any other outcome falls through to the final
        // return of EmptyZalbetiaDXA.
        if (dbKeyResult is DxaResult.Success) {
            // key is the non-null String passed as dbKey to all five DAOs below.
            dbKeyResult.data?.let { key ->
                // Database
                val db = DXASQLiteDataBase(
                    context = context.applicationContext,
                    schema = listOf(
                        SessionDaoSqlite.createTable,
                        ScreenDaoSqlite.createTable,
                        ImageDaoSqlite.createTable,
                        CollectionDaoSqlite.createTable,
                        SdkConfigDaoSqlite.createTable
                    )
                ).writableDatabase

                // The database was opened with context.applicationContext and the writable handle
                // is kept in db. If this check fails, nothing below is built; control goes to
                // db.close() and then to the empty SDK. If it passes, the method returns from
                // inside this block, and db stays open for the DAOs.
                if (db.isDatabaseIntegrityOk) {
                    // Network
                    val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                    // The connect, read and write timeouts are each 10 seconds. The BODY-level
                    // logger is wrapped in DXALoggingInterceptor and added as a network
                    // interceptor. OkHttp calls network interceptors for each request that
                    // actually goes over the network, including redirects and retries, but not for
                    // responses served from its cache. httpClient is still a Builder here; build()
                    // is called where it is handed to Retrofit.
                    val httpClient = OkHttpClient.Builder()
                        .addNetworkInterceptor(DXALoggingInterceptor(logger))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)

                    // One DxaApi proxy serves both SdkConfigRemoteDataSource and
                    // BatchRemoteDataSource. Retrofit requires collectionUrl to be an HTTP or
                    // HTTPS URL whose path ends in '/'; otherwise baseUrl throws
                    // IllegalArgumentException, which build() does not catch. The Moshi converter
                    // is created from a builder with no adapters added.
                    val api = Retrofit.Builder()
                        .baseUrl(collectionUrl)
                        .addConverterFactory(
                            MoshiConverterFactory.create(Moshi.Builder().build())
                        )
                        .client(httpClient.build())
                        .build()
                        .create(DxaApi::class.java)

                    // Helpers
                    val encryptorFile = EncryptorAesImpl()
                    // FileHelper gets its own EncryptorAesImpl instance. The DAOs and
                    // FeatureSessionReplay each get a separate one below. The session key store,
                    // however, is the same instance that FeatureSessionReplay receives.
                    val fileHelper = FileHelper(
                        encryptor = encryptorFile,
                        sessionKeyStore = sessionKeyMemoryStore
                    )

                    // DAO
                    val encryptorDao = EncryptorAesImpl()
                    // All five DAOs share one database handle, one encryptor instance and the key
                    // from above. Each of these five classes also supplies its createTable to the
                    // schema list the database was opened with.
                    val sessionDao = SessionDaoSqlite(db, encryptorDao, dbKey = key)
                    val screenDao = ScreenDaoSqlite(db, encryptorDao, dbKey = key)
                    val imageDao = ImageDaoSqlite(db, encryptorDao, dbKey = key)
                    val collectionDao = CollectionDaoSqlite(db, encryptorDao, dbKey = key)
                    val sdkConfigDao = SdkConfigDaoSqlite(db, encryptorDao, dbKey = key)

                    // DataSource
                    val sessionMemoryDataSource = SessionMemoryDataSource()
                    // Shared by ValidateSampling, ConfigServiceImpl, ValidateCustomerConsents,
                    // BatchOrchestrator, FeatureScreen, both screen trackers and the public
                    // implementation.
                    val samplingMemoryDataSource = SamplingMemoryDataSource()
                    // SessionRepositoryImpl receives this database source together with
                    // sessionMemoryDataSource. That memory source is also shared by
                    // FileLoggerImpl, ConfigServiceImpl, touch, replay, batching, screen tracking
                    // and lifecycle objects.
                    val sessionDbDataSource = SessionDbDataSource(sessionDao)
                    val sdkConfigDbDataSource = SdkConfigDbDataSource(sdkConfigDao)
                    val sdkConfigMemoryDataSource = SdkConfigMemoryDataSource()
                    // Built on the same DxaApi instance as BatchRemoteDataSource below.
                    val sdkConfigRemoteDataSource = SdkConfigRemoteDataSource(api)
                    val imageDbDataSource = ImageDbDataSource(imageDao)
                    val collectionDbDataSource = CollectionDbDataSource(collectionDao)
                    val screenDBDataSource = ScreenDbDataSource(screenDao)
                    // The most widely shared object in this method. Config, event bus,
                    // performance, replay, touch, form analytics, crash reporting, batching, every
                    // screen tracker and several features all receive this one instance. The
                    // public implementation gets it twice, as screenMemoryDataSource and as
                    // screenInfoDataSource.
                    val screenMemoryDataSource = ScreenMemoryDataSource()
                    val batchRemoteDataSource = BatchRemoteDataSource(api)

                    // Repository
                    val sessionRepository = SessionRepositoryImpl(
                        coroutineContext = dispatchers.io,
                        coroutineScope = scope,
                        sessionMemoryDataSource = sessionMemoryDataSource,
                        sessionDbDataSource = sessionDbDataSource
                    )
                    // Unlike the other four repositories, this one receives no coroutine context
                    // or scope. It combines the memory, database and remote config sources, and
                    // only ConfigServiceImpl consumes it.
                    val sdkConfigRepository = SdkConfigRepositoryImpl(
                        sdkConfigMemoryDataSource = sdkConfigMemoryDataSource,
                        sdkConfigDbDataSource = sdkConfigDbDataSource,
                        sdkConfigRemoteDataSource = sdkConfigRemoteDataSource
                    )
                    // Consumed by FeatureSessionReplay, BatchDataCreator, BatchDataCleaner and
                    // FeatureScreen.
                    val imageRepository = ImageRepositoryImpl(
                        coroutineContext = dispatchers.io,
                        coroutineScope = scope,
                        imageDataSource = imageDbDataSource
                    )
                    // Shared by both event bus consumers, DevicePerformanceStore, replay, touch,
                    // form analytics, crash reporting, batch creation and cleaning, FeatureScreen,
                    // ScreenRecording, FragmentScreenTracking, the custom dimension, goal, HTTP
                    // error and app error features, and the public implementation.
                    val collectionRepository = CollectionRepositoryImpl(
                        coroutineContext = dispatchers.io,
                        coroutineScope = scope,
                        collectionDbDataSource = collectionDbDataSource
                    )
                    // Consumed by ConfigServiceImpl, BatchDataCleaner, BatchOrchestrator,
                    // FeatureScreen and UploadPreviousSessions.
                    val screenRepository = ScreenRepositoryImpl(
                        coroutineContext = dispatchers.io,
                        coroutineScope = scope,
                        screenDbDataSource = screenDBDataSource
                    )

                    // Utils
                    val logs = FileLoggerImpl(
                        context = context,
                        sessionMemoryDataSource = sessionMemoryDataSource
                    )
                    // The core is obtained through getInstance, not a constructor, from the
                    // builder's context and the same dispatchers. The result is passed as coreSdk,
                    // core, sdkCore or coreSdkCore to most objects below.
                    val sdkCore = DXASdkCore.getInstance(
                        context = context,
                        dxaDispatchers = dispatchers
                    )

                    // UseCase
                    val validateSampling = ValidateSampling(
                        coreSdk = sdkCore,
                        coroutineScope = scope,
                        samplingDataSource = samplingMemoryDataSource,
                        samplingResultDataSource = samplingResultStore
                    )
                    // ConfigServiceImpl takes ValidateSampling, the file logger and
                    // screenRepository, so it must be built after them. In turn it must exist
                    // before BatchRepositoryImpl, the event bus manager and emitters,
                    // DataIntegrityServiceImpl, FeatureMasking and every later component that
                    // takes configService. The shared scope is passed here as sdkSession.
                    val configService = ConfigServiceImpl(
                        coreSdk = sdkCore,
                        sdkSession = scope,
                        samplingDataSource = samplingMemoryDataSource,
                        sdkConfigRepository = sdkConfigRepository,
                        validateSampling = validateSampling,
                        fileLogger = logs,
                        samplingResultMemoryDataSource = samplingResultStore,
                        screenIndexDataSource = screenIndexesStore,
                        screenInfoDataSource = screenMemoryDataSource,
                        sessionDataSource = sessionMemoryDataSource,
                        screenRepository = screenRepository
                    )
                    // Joins configService with the remote batch source; only BatchOrchestrator and
                    // nothing else below receives it.
                    val batchRepository = BatchRepositoryImpl(
                        configService = configService,
                        batchRemoteDataSource = batchRemoteDataSource,
                    )

                    // EventBus
                    val eventBusProvider = EventBusProviderImpl()
                    // The provider and this factory are both shared by the two emitters below.
                    val eventBusEventFactory = EventBusEventFactoryImpl()
                    // Both consumers take the same three collaborators. They reach the
                    // subscription manager only through the list passed there, in this order, so a
                    // new consumer must be added to that list.
                    val mxoTidConsumer = MxoTidEventConsumer(
                        collectionRepository = collectionRepository,
                        screenMemoryDataSource = screenMemoryDataSource,
                        coroutineScope = scope
                    )
                    val dfCcidConsumer = DfCcidEventConsumer(
                        collectionRepository = collectionRepository,
                        screenMemoryDataSource = screenMemoryDataSource,
                        coroutineScope = scope
                    )
                    // Shared by both emitters and ScreenTracking. The bus provider is passed here
                    // under the name mobileEventBusProvider.
                    val eventBusSubscriptionManager = EventBusSubscriptionManagerImpl(
                        configService = configService,
                        screenMemoryDataSource = screenMemoryDataSource,
                        consumers = listOf(mxoTidConsumer, dfCcidConsumer),
                        mobileEventBusProvider = eventBusProvider
                    )
                    // This emitter and LeadIdEventEmitter below are built from the same four
                    // collaborators, and only the public implementation holds them.
                    val sidUpdatedEventEmitter = SidUpdatedEventEmitter(
                        eventBusProvider = eventBusProvider,
                        eventFactory = eventBusEventFactory,
                        configService = configService,
                        eventBusSubscriptionManager = eventBusSubscriptionManager
                    )
                    val leadIdUpdatedEventEmitter = LeadIdEventEmitter(
                        eventBusProvider = eventBusProvider,
                        eventFactory = eventBusEventFactory,
                        configService = configService,
                        eventBusSubscriptionManager = eventBusSubscriptionManager
                    )

                    // Service
                    val dataIntegrityService = DataIntegrityServiceImpl(
                        context = context,
                        configService = configService
                    )

                    // Features
                    val featureMasking = FeatureMasking(
                        autoMaskingDataSource = autoMaskingStore,
                        screenMaskedDataSource = maskedScreensStore,
                        configService = configService
                    )
                    // Receives the same sampling data source and sampling result store as
                    // ValidateSampling and ConfigServiceImpl. ViewTreeListeners, the gesture
                    // listener, FeatureSessionReplay, FeatureFormAnalytics, FeatureScreen and both
                    // screen trackers all share this one instance.
                    val validateCustomerConsents = ValidateCustomerConsents(
                        configService = configService,
                        samplingMemoryDataSource = samplingMemoryDataSource,
                        samplingResultStore = samplingResultStore
                    )

                    // This object and DeviceOrientation are both passed to ActivityScreenTracking
                    // and FragmentScreenTracking.
                    val viewTreeListeners = ViewTreeListeners(
                        coreSdk = sdkCore,
                        validateCustomerConsents = validateCustomerConsents,
                        sharedFlows = sharedFlowsStore,
                    )
                    val deviceOrientation = DeviceOrientation(sdkCore)
                    // The listener is used twice: inside the GestureDetectorCompat given to
                    // FeatureTouch, and directly by ScreenTouches. The platform is fixed to
                    // ANDROID here.
                    val dxaGestureListener = DXASimpleGestureListener(
                        validateCustomerConsents = validateCustomerConsents,
                        platformType = PlatformType.ANDROID,
                    )
                    // Holds the same two disabled-screen stores as DisableScreenConsent. It is
                    // shared by session replay, form analytics, FeatureScreen, ScreenTouches, both
                    // screen trackers and the public implementation.
                    val validateScreenConsents = ValidateScreenConsents(
                        disabledScreensForAnalyticsStore = disabledScreensForAnalyticsStore,
                        disabledScreenForRecordingStore = disabledScreenForRecordingStore,
                    )
                    // Wraps the process-wide Runtime object returned by Runtime.getRuntime().
                    val runtimeInfo = RuntimeInfo(Runtime.getRuntime())
                    // memoryMonitor holds a DevicePerformanceStore, which MonitorAppPerformance
                    // receives as devicePerformanceStore.
                    val memoryMonitor = DevicePerformanceStore(
                        core = sdkCore,
                        coroutineScope = scope,
                        collectionRepository = collectionRepository
                    )
                    // The monitor is passed on to FeatureSessionReplay and ScreenTracking, so it
                    // must be built before both.
                    val monitorAppPerformance = MonitorAppPerformance(
                        sdkSession = scope,
                        coreSdk = sdkCore,
                        runtimeInfo = runtimeInfo,
                        devicePerformanceStore = memoryMonitor,
                        screenInfoDataSource = screenMemoryDataSource
                    )
                    val screenshot = Screenshot()
                    // A third, separate EncryptorAesImpl instance, given only to
                    // FeatureSessionReplay.
                    val encryptorReplay = EncryptorAesImpl()
                    // Unlike the other constructors here, this one is called with positional
                    // arguments, so their order must follow FeatureSessionReplay's parameter
                    // order. It is the only component given sessionKeyMemoryStore and
                    // encryptorReplay, and it receives featureMasking together with both masking
                    // stores.
                    val sessionReplay = FeatureSessionReplay(
                        dispatchers,
                        scope,
                        maskedScreensStore,
                        screenMemoryDataSource,
                        autoMaskingStore,
                        featureMasking,
                        screenshot,
                        validateCustomerConsents,
                        validateScreenConsents,
                        monitorAppPerformance,
                        sdkCore,
                        configService,
                        sharedFlowsStore,
                        sessionMemoryDataSource,
                        collectionRepository,
                        imageRepository,
                        encryptorReplay,
                        sessionKeyMemoryStore,
                    )
                    // GestureDetectorCompat created without a Handler binds to the calling
                    // thread's Looper, and Android's GestureDetector throws if that thread has
                    // none. So this path of build() has to run on a Looper thread, such as the
                    // main thread.
                    val gestureDetector = GestureDetectorCompat(context, dxaGestureListener)
                    // FeatureTouch is the only holder of touchEventsStore, scrollEventsStore,
                    // windowCallbacksStore and gestureDetector. scrollAttentionsStore is shared
                    // with FeatureScreen.
                    val dxaFeatureTouch = FeatureTouch(
                        coreSdk = sdkCore,
                        coroutineScope = scope,
                        touchEventsStore = touchEventsStore,
                        scrollAttentionDataSource = scrollAttentionsStore,
                        scrollEventDataSource = scrollEventsStore,
                        windowCallbacksStore = windowCallbacksStore,
                        gestureDetector = gestureDetector,
                        sessionDataSource = sessionMemoryDataSource,
                        collectionRepository = collectionRepository,
                        screenMemoryDataSource = screenMemoryDataSource
                    )
                    // excludeFields holds the FeatureFormAnalytics instance. It goes to
                    // FeatureScreen, ScreenAnalytics and the public implementation, each time as
                    // featureFormAnalytics.
                    val excludeFields = FeatureFormAnalytics(
                        coreSdk = sdkCore,
                        sdkSession = scope,
                        screenInfoDataSource = screenMemoryDataSource,
                        validateCustomerConsents = validateCustomerConsents,
                        validateScreenConsents = validateScreenConsents,
                        collectionRepository = collectionRepository
                    )
                    // The public implementation never receives this reporter directly; it reaches
                    // it only through FeatureErrorAnalytics.
                    val dxaCrashReporter = DXACrashReporter(
                        context = context,
                        coreSdk = sdkCore,
                        sdkSession = scope,
                        screenInfoDataSource = screenMemoryDataSource,
                        screenIndexDataSource = screenIndexesStore,
                        collectionRepository = collectionRepository
                    )
                    // Shared by CreateSession and the public implementation.
                    val localLeadId = LocalLeadId(
                        sessionRepository = sessionRepository,
                    )

                    // BatchOrchestrator
                    val batchDataCreator = BatchDataCreator(
                        coreSdk = sdkCore,
                        fileHelper = fileHelper,
                        configService = configService,
                        imageRepository = imageRepository,
                        collectionRepository = collectionRepository
                    )
                    // Receives fileHelper together with the screen, screen index and masked screen
                    // stores and three repositories. BatchOrchestrator is its only consumer.
                    val batchDataCleaner = BatchDataCleaner(
                        fileHelper = fileHelper,
                        screenInfoDataSource = screenMemoryDataSource,
                        screenIndexDataSource = screenIndexesStore,
                        screenMaskedDataSource = maskedScreensStore,
                        imageRepository = imageRepository,
                        screenRepository = screenRepository,
                        collectionRepository = collectionRepository
                    )
                    // The same NetworkStack instance is given to BatchOrchestrator and
                    // FeatureScreen.
                    val networkStack = NetworkStack()
                    // Only BatchOrchestrator receives this helper.
                    val zipHelper = ZipHelper(
                        coreSdk = sdkCore,
                        configService = configService
                    )
                    // Combines the batch creator, cleaner, zip helper and batch repository. It is
                    // shared by UploadPreviousSessions, DXALifecycleObserver and the public
                    // implementation, so it must be built before all three.
                    val batchOrchestrator = BatchOrchestrator(
                        coreSdk = sdkCore,
                        sdkSession = scope,
                        screenInfoDataSource = screenMemoryDataSource,
                        sessionDataSource = sessionMemoryDataSource,
                        batchDataCreator = batchDataCreator,
                        batchDataCleaner = batchDataCleaner,
                        zipHelper = zipHelper,
                        configService = configService,
                        samplingDataSource = samplingMemoryDataSource,
                        batchRepository = batchRepository,
                        screenRepository = screenRepository,
                        networkStack = networkStack
                    )
                    // Only ScreenTracking receives FeatureScreen, so screen events from the
                    // activity and fragment trackers reach it through that object.
                    val screenFeature = FeatureScreen(
                        coreSdk = sdkCore,
                        sdkSession = scope,
                        sessionDataSource = sessionMemoryDataSource,
                        screenMemoryDataSource = screenMemoryDataSource,
                        screenIndexDataSource = screenIndexesStore,
                        samplingDataSource = samplingMemoryDataSource,
                        scrollAttentionDataSource = scrollAttentionsStore,
                        validateCustomerConsents = validateCustomerConsents,
                        featureFormAnalytics = excludeFields,
                        validateScreenConsents = validateScreenConsents,
                        collectionRepository = collectionRepository,
                        screenRepository = screenRepository,
                        imageRepository = imageRepository,
                        networkStack = networkStack,
                    )
                    // Wraps FeatureSessionReplay and is shared by ActivityScreenTracking and
                    // FragmentScreenTracking.
                    val screenRecording = ScreenRecording(
                        coreSdk = sdkCore,
                        configService = configService,
                        featureSessionReplay = sessionReplay,
                        sdkSession = scope,
                        screenInfoDataSource = screenMemoryDataSource,
                        collectionRepository = collectionRepository
                    )
                    // Also shared by both trackers and the public implementation. It is the only
                    // screen component given the event bus subscription manager.
                    val screenTracking = ScreenTracking(
                        screenMemoryDataSource = screenMemoryDataSource,
                        monitorAppPerformance = monitorAppPerformance,
                        featureScreen = screenFeature,
                        eventBusSubscriptionManager = eventBusSubscriptionManager
                    )
                    // Shared by both trackers. It ties the touch feature to the same gesture
                    // listener that FeatureTouch's detector uses.
                    val screenTouches = ScreenTouches(
                        coreSdk = sdkCore,
                        featureTouch = dxaFeatureTouch,
                        gestureListener = dxaGestureListener,
                        validateScreenConsents = validateScreenConsents
                    )
                    // Shared by both trackers, and built on the same FeatureSessionReplay and form
                    // analytics instances as the other screen components.
                    val screenAnalytics = ScreenAnalytics(
                        coreSdk = sdkCore,
                        featureSessionReplay = sessionReplay,
                        featureFormAnalytics = excludeFields
                    )
                    // Must come before FragmentScreenTracking's consumers,
                    // ActivityLifecycleListener and ComposableScreenTracking, which all take it.
                    // Its collaborators are all built above.
                    val activityScreenTracking = ActivityScreenTracking(
                        configService = configService,
                        viewTreeListeners = viewTreeListeners,
                        deviceOrientation = deviceOrientation,
                        lastActivityStore = lastActivityStore,
                        screenMemoryDataSource = screenMemoryDataSource,
                        screenTracking = screenTracking,
                        screenRecording = screenRecording,
                        screenTouches = screenTouches,
                        validateCustomerConsents = validateCustomerConsents,
                        validateScreenConsents = validateScreenConsents,
                        sessionMemoryDataSource = sessionMemoryDataSource,
                        samplingMemoryDataSource = samplingMemoryDataSource,
                        screenAnalytics = screenAnalytics
                    )
                    // Besides the collaborators it shares with ActivityScreenTracking, it is the
                    // only tracker that directly receives sdkCore, the scope and
                    // collectionRepository.
                    val fragmentScreenTracking = FragmentScreenTracking(
                        configService = configService,
                        viewTreeListeners = viewTreeListeners,
                        deviceOrientation = deviceOrientation,
                        screenMemoryDataSource = screenMemoryDataSource,
                        screenTracking = screenTracking,
                        screenRecording = screenRecording,
                        screenTouches = screenTouches,
                        screenAnalytics = screenAnalytics,
                        validateCustomerConsents = validateCustomerConsents,
                        validateScreenConsents = validateScreenConsents,
                        sessionMemoryDataSource = sessionMemoryDataSource,
                        samplingMemoryDataSource = samplingMemoryDataSource,
                        lastFragmentStore = lastFragmentStore,
                        sdkCore = sdkCore,
                        scope = scope,
                        collectionRepository = collectionRepository
                    )
                    // Combines the activity and fragment trackers with the screen memory source
                    // and the core.
                    val activityLifecycleListener = ActivityLifecycleListener(
                        activityScreenTracking = activityScreenTracking,
                        fragmentScreenTracking = fragmentScreenTracking,
                        screenMemoryDataSource = screenMemoryDataSource,
                        sdkCore = sdkCore
                    )
                    // ActivityProvider is used as a value with no constructor call, so it is a
                    // single shared object rather than a new instance; the same holds for
                    // SessionTimeDataSource, SDKVersionProvider and ApplicationProvider below.
                    val dxaActivityProvider = ActivityProvider
                    // Delegates through the same ActivityScreenTracking instance, so composable
                    // screens share that tracker's state.
                    val composableScreenTracking = ComposableScreenTracking(
                        activityScreenTracking = activityScreenTracking,
                        screenMemoryDataSource = screenMemoryDataSource
                    )
                    // Takes batchOrchestrator, sessionRepository and screenRepository, so it must
                    // come after all three.
                    val uploadPreviousSessions = UploadPreviousSessions(
                        sessionDataSource = sessionMemoryDataSource,
                        batchOrchestrator = batchOrchestrator,
                        sessionRepository = sessionRepository,
                        screenRepository = screenRepository
                    )
                    // Shared by DXALifecycleObserver and the public implementation.
                    val createSession = CreateSession(
                        sdkSession = scope,
                        coreSdk = sdkCore,
                        localLeadId = localLeadId,
                        sessionRepository = sessionRepository
                    )
                    val sessionTimeDataSource = SessionTimeDataSource
                    // The observer is the only consumer of DataIntegrityServiceImpl and
                    // SessionTimeDataSource. It is passed to InitializeGlobalListeners and the
                    // public implementation.
                    val appLifecycleObserver = DXALifecycleObserver(
                        coreSdkCore = sdkCore,
                        coroutineScope = scope,
                        sessionTimeDataSource = sessionTimeDataSource,
                        sessionDataSource = sessionMemoryDataSource,
                        screenIndexDataSource = screenIndexesStore,
                        createSession = createSession,
                        dataIntegrityService = dataIntegrityService,
                        configService = configService,
                        batchOrchestrator = batchOrchestrator,
                    )

                    // Use cases
                    val customDimension = FeatureCustomDimension(
                        screenMemoryDataSource = screenMemoryDataSource,
                        collectionRepository = collectionRepository
                    )
                    // Routes to DXACrashReporter and, unlike the goal, HTTP error and app error
                    // features, receives no repository of its own.
                    val errorAnalytics = FeatureErrorAnalytics(
                        dxaCrashReporter = dxaCrashReporter,
                        configService = configService
                    )
                    // The goal, HTTP error and app error features each take only the screen memory
                    // source and collectionRepository.
                    val goal = FeatureGoal(
                        screenInfoDataSource = screenMemoryDataSource,
                        collectionRepository = collectionRepository
                    )
                    val httpError = FeatureHttpError(
                        screenInfoDataSource = screenMemoryDataSource,
                        collectionRepository = collectionRepository
                    )
                    val appError = FeatureAppError(
                        screenInfoDataSource = screenMemoryDataSource,
                        collectionRepository = collectionRepository
                    )
                    // Must follow the lifecycle observer, which it receives as
                    // dxaLifecycleObserver.
                    val initializeGlobalListeners = InitializeGlobalListeners(
                        coreSdk = sdkCore,
                        dxaLifecycleObserver = appLifecycleObserver,
                        configService = configService
                    )
                    // Holds the same two disabled-screen stores that ValidateScreenConsents holds.
                    val disableScreenConsent = DisableScreenConsent(
                        disabledScreensForAnalyticsStore = disabledScreensForAnalyticsStore,
                        disabledScreenForRecordingStore = disabledScreenForRecordingStore
                    )
                    // The public implementation receives this object under the parameter name
                    // appVersionProvider.
                    val sdkVersionProvider = SDKVersionProvider
                    // After this line the method returns the ZalbetiaDXAImpl built from these
                    // objects. That return leaves the block, so none of the code after it runs on
                    // success.
                    val dxaApplicationProvider = ApplicationProvider

                    //Public
                    return ZalbetiaDXAImpl(
                        featureCustomDimension = customDimension,
                        featureErrorAnalytics = errorAnalytics,
                        featureGoal = goal,
                        featureHttpError = httpError,
                        featureAppError = appError,
                        initializeGlobalListeners = initializeGlobalListeners,
                        samplingDataSource = samplingMemoryDataSource,
                        samplingResultStore = samplingResultStore,
                        validateSampling = validateSampling,
                        localLeadId = localLeadId,
                        createSession = createSession,
                        validateScreenConsents = validateScreenConsents,
                        disableScreenConsent = disableScreenConsent,
                        appVersionProvider = sdkVersionProvider,
                        sdkSession = scope,
                        coreSdk = sdkCore,
                        sessionDataSource = sessionMemoryDataSource,
                        screenMemoryDataSource = screenMemoryDataSource,
                        configService = configService,
                        activityProvider = dxaActivityProvider,
                        featureSessionReplay = sessionReplay,
                        deviceOrientation = deviceOrientation,
                        dxaLifecycleObserver = appLifecycleObserver,
                        screenTracking = screenTracking,
                        batchOrchestrator = batchOrchestrator,
                        uploadPreviousSessions = uploadPreviousSessions,
                        featureFormAnalytics = excludeFields,
                        activityLifecycleListener = activityLifecycleListener,
                        activityScreenTracking = activityScreenTracking,
                        fragmentScreenTracking = fragmentScreenTracking,
                        lastActivityStore = lastActivityStore,
                        lastFragmentStore = lastFragmentStore,
                        applicationProvider = dxaApplicationProvider,
                        composableScreenTracking = composableScreenTracking,
                        autoMaskingStore = autoMaskingStore,
                        sessionRepository = sessionRepository,
                        collectionRepository = collectionRepository,
                        screenInfoDataSource = screenMemoryDataSource,
                        fileLogger = logs,
                        eventBusSubscriptionManager = eventBusSubscriptionManager,
                        sidUpdatedEventEmitter = sidUpdatedEventEmitter,
                        leadIdEventEmitter = leadIdUpdatedEventEmitter,
                    )
                }
                // Reached only when the integrity check fails, because the success path has
                // already returned. The database handle is closed before build() falls through to
                // the empty SDK.
                db.close()
            }
        }

        // Reached when getDbKey returned Error, when the key was null, or when the integrity check
        // failed. In each case the caller gets EmptyZalbetiaDXA rather than an exception.
        return EmptyZalbetiaDXA()
    }
}
