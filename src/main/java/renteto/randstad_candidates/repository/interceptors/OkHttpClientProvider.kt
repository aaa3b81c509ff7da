/*
 * Builds and caches the OkHttp clients the repository layer uses, each with its own application
 * interceptors followed by an HTTP logger. Every client gets 60-second timeouts, most also get
 * Stetho as a network interceptor, and most get a certificate pinner. The main client and five
 * auxiliary clients live in lateinit fields. getInstance builds all six on its first call, while
 * getAutoLoginClient and getPlanDayClient fill in any auxiliary client still missing, so they work
 * whether or not getInstance ran first. The new API client is kept apart in a nullable field and
 * is built lazily by getNewApiInstance.
 */
package renteto.randstad_candidates.repository.interceptors

import com.facebook.stetho.okhttp3.StethoInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.SSLPinning
import renteto.randstad_candidates.repository.interceptors.cache.CacheInterceptor
import renteto.randstad_candidates.repository.interceptors.cache.CacheNetworkInterceptor
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

object OkHttpClientProvider {

  /**
   * Each lateinit field is assigned by its own builder method as a side effect, and again by
   * getInstance or checkRandstadHttpClientsProviders. Reading one before any of these has run
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var okHttpClient: OkHttpClient
  private lateinit var okHttpClientAutoLogin: OkHttpClient
  private lateinit var okHttpClientPlanDay: OkHttpClient
  private lateinit var okHttpClientNewsletter: OkHttpClient
  private lateinit var okHttpClientWordPress: OkHttpClient
  private lateinit var okHttpClientWorkerCalling: OkHttpClient
  /**
   * Nullable rather than lateinit; null means the new API client has not been built yet.
   */
  private var okHttpClientNewApi: OkHttpClient? = null

  /**
   * Application interceptors run in the order they are added: HeaderInterceptor, CacheInterceptor
   * and AutologinInterceptor first, then the logger, so the logger sees the request after all
   * three have changed it. Network interceptors run CacheNetworkInterceptor, then Stetho.
   */
  private fun newInstance(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    getClientInterceptors()?.forEach { builder.addInterceptor(it) }
    getClientNetworkInterceptors()?.forEach { builder.addNetworkInterceptor(it) }

    val loggingInterceptor = HttpLoggingInterceptor()
    // loggingLevel is always NONE, so this logger stays silent until getInstance is called again
    // with another level.
    loggingInterceptor.level = loggingLevel
    builder.addInterceptor(loggingInterceptor)
    builder.addNetworkInterceptor(StethoInterceptor())
    // 60000 ms, that is 60 seconds, for read, write and connect alike; the other builders use the
    // same values.
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
    builder.certificatePinner(SSLPinning.pinnedCertificate)

    // Assigns the field as well as returning it, so getInstance's own assignment stores the same
    // object.
    okHttpClient = builder.build()

    return okHttpClient
  }

  /**
   * On the first call every lateinit client is built and logLevel is not applied. On later calls
   * nothing is rebuilt, and only the main client's loggers get logLevel, or NONE when logLevel is
   * null. For example, calling getInstance(BODY) twice leaves the main client logging bodies while
   * the auto-login and other clients stay at NONE.
   */
  fun getInstance(logLevel: HttpLoggingInterceptor.Level?): OkHttpClient {
    if (this::okHttpClient.isInitialized) {
      (okHttpClient.interceptors.filterIsInstance<HttpLoggingInterceptor>()).forEach {
        it.setLevel(logLevel ?: loggingLevel)
      }
    } else {
      okHttpClient = newInstance()
      okHttpClientAutoLogin = autoLoginClient()
      okHttpClientPlanDay = planDayClient()
      okHttpClientNewsletter = newsletterClient()
      okHttpClientWordPress = wordpressClient()
      okHttpClientWorkerCalling = workerCallingClient()
    }
    return okHttpClient
  }

  /**
   * Computed on each read, but always NONE.
   */
  private val loggingLevel: HttpLoggingInterceptor.Level
    get() = HttpLoggingInterceptor.Level.NONE

  /**
   * Only HeaderInterceptor is added, without the main client's cache and autologin interceptors,
   * so requests here are never retried by AutologinInterceptor.
   */
  private fun autoLoginClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    getAutoLoginInterceptors().forEach { builder.addInterceptor(it) }
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(loggingLevel)
    builder.addInterceptor(loggingInterceptor)
    builder.addNetworkInterceptor(StethoInterceptor())
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
    builder.certificatePinner(SSLPinning.pinnedCertificate)

    okHttpClientAutoLogin = builder.build()

    return okHttpClientAutoLogin
  }

  /**
   * Builds any auxiliary client still missing before returning, so this is valid even before
   * getInstance has been called.
   */
  fun getAutoLoginClient(): OkHttpClient {
    checkRandstadHttpClientsProviders()
    return okHttpClientAutoLogin
  }

  /**
   * Headers come from HeaderPlanDayInterceptor alone.
   */
  private fun planDayClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    getPlanDayInterceptors().forEach { builder.addInterceptor(it) }
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(loggingLevel)
    builder.addInterceptor(loggingInterceptor)
    builder.addNetworkInterceptor(StethoInterceptor())
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)

    okHttpClientPlanDay = builder.build()

    return okHttpClientPlanDay
  }

  fun getPlanDayClient(): OkHttpClient {
    checkRandstadHttpClientsProviders()
    return okHttpClientPlanDay
  }

  /**
   * Gets a HeaderNewsletterInterceptor backed by its own new PreferencesManager instance.
   */
  private fun newsletterClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    getNewsletterInterceptors().forEach { builder.addInterceptor(it) }
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(loggingLevel)
    builder.addInterceptor(loggingInterceptor)
    builder.addNetworkInterceptor(StethoInterceptor())
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
    builder.certificatePinner(SSLPinning.pinnedCertificate)

    okHttpClientNewsletter = builder.build()

    return okHttpClientNewsletter
  }

  private fun wordpressClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    getWordPressInterceptors().forEach { builder.addInterceptor(it) }
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(loggingLevel)
    builder.addInterceptor(loggingInterceptor)
    builder.addNetworkInterceptor(StethoInterceptor())
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
    builder.certificatePinner(SSLPinning.pinnedCertificate)
    okHttpClientWordPress = builder.build()

    return okHttpClientWordPress
  }


  /**
   * HeaderWorkerCallingInterceptor sits before the logger, so if it resends a request after a 401,
   * each attempt passes through the logger separately.
   */
  private fun workerCallingClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    getWorkerCallingInterceptors().forEach { builder.addInterceptor(it) }
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(loggingLevel)
    builder.addInterceptor(loggingInterceptor)
    builder.addNetworkInterceptor(StethoInterceptor())
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
    builder.certificatePinner(SSLPinning.pinnedCertificate)
    okHttpClientWorkerCalling = builder.build()

    return okHttpClientWorkerCalling
  }

  /**
   * Carries only NewApiHeaderInterceptor and the logger, with no Stetho network interceptor.
   * NewApiHeaderInterceptor reads the application context when it is constructed here.
   */
  private fun newApiClient(): OkHttpClient {

    val builder = OkHttpClient.Builder()
    builder.addInterceptor(NewApiHeaderInterceptor())
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(loggingLevel)
    builder.addInterceptor(loggingInterceptor)
    builder.readTimeout(60000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
    builder.certificatePinner(SSLPinning.pinnedCertificate)
    okHttpClientNewApi = builder.build()

    return okHttpClientNewApi!!
  }

  @JvmStatic
  fun getNewApiInstance(): OkHttpClient {
    if (okHttpClientNewApi == null) okHttpClientNewApi = newApiClient()
    return okHttpClientNewApi!!
  }

  /**
   * Builds only the auxiliary clients whose fields are still uninitialized and leaves existing
   * ones as they are. The main client is not touched here.
   */
  private fun checkRandstadHttpClientsProviders() {
    if (!this::okHttpClientAutoLogin.isInitialized) okHttpClientAutoLogin = autoLoginClient()
    if (!this::okHttpClientPlanDay.isInitialized) okHttpClientPlanDay = planDayClient()
    if (!this::okHttpClientNewsletter.isInitialized) okHttpClientNewsletter = newsletterClient()
    if (!this::okHttpClientWordPress.isInitialized) okHttpClientWordPress = wordpressClient()
    if (!this::okHttpClientWorkerCalling.isInitialized) okHttpClientWorkerCalling = workerCallingClient()
  }

  /**
   * Each call creates new interceptor, CandidateSessionManager and PreferencesManager instances
   * from the application context. AutologinInterceptor receives the PreferencesManager as its
   * first argument and the CandidateSessionManager as its second.
   */
  private fun getClientInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()
    arrInterceptors.add(HeaderInterceptor())
    arrInterceptors.add(CacheInterceptor())
    val session =
      CandidateSessionManager(RandstadApplication.getContext())
    val candidateSessionManager = PreferencesManager(RandstadApplication.getContext())
    arrInterceptors.add(AutologinInterceptor(candidateSessionManager, session))

    return arrInterceptors
  }

  /**
   * Registered as a network interceptor, so it runs after redirects are followed and sees each
   * request as it is sent on the connection.
   */
  private fun getClientNetworkInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()

    arrInterceptors.add(CacheNetworkInterceptor())
    return arrInterceptors
  }

  private fun getAutoLoginInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()

    arrInterceptors.add(HeaderInterceptor())
    return arrInterceptors
  }

  private fun getPlanDayInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()
    arrInterceptors.add(HeaderPlanDayInterceptor())
    return arrInterceptors
  }

  private fun getNewsletterInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()
    val candidateSessionManager = PreferencesManager(RandstadApplication.getContext())

    arrInterceptors.add(HeaderNewsletterInterceptor(candidateSessionManager))
    return arrInterceptors
  }

  private fun getWordPressInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()

    arrInterceptors.add(HeaderWordpressInterceptor())
    return arrInterceptors
  }

  private fun getWorkerCallingInterceptors(): List<RandstadInterceptor> {
    val arrInterceptors = mutableListOf<RandstadInterceptor>()
    val candidateSessionManager = PreferencesManager(RandstadApplication.getContext())

    arrInterceptors.add(HeaderWorkerCallingInterceptor(candidateSessionManager))
    return arrInterceptors
  }


}
