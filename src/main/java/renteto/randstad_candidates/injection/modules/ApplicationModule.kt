/*
 * Registers the app's networking objects, and a few shared objects, with Hilt's singleton
 * component. A shared builder sets up one disk cache, a logging interceptor, 60-second timeouts
 * and certificate pinning for every OkHttpClient. Each of the three clients then adds its own
 * interceptors and is told apart by an @Named qualifier. Each Retrofit service provider picks a
 * client by that name, pairs it with the single Gson converter and a base URL, and creates the
 * service interface. Every binding is @Singleton, so each object is built once per component.
 */
package renteto.randstad_candidates.injection.modules

import android.app.Application
import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.SSLPinning
import renteto.randstad_candidates.repository.interceptors.AutologinInterceptor
import renteto.randstad_candidates.repository.interceptors.HeaderInterceptor
import renteto.randstad_candidates.repository.interceptors.HeaderNewsletterInterceptor
import renteto.randstad_candidates.repository.interceptors.HeaderWordpressInterceptor
import renteto.randstad_candidates.repository.interceptors.cache.CacheInterceptor
import renteto.randstad_candidates.repository.interceptors.cache.CacheNetworkInterceptor
import renteto.randstad_candidates.repository.services.CommonsService
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.repository.services.NewsletterService
import renteto.randstad_candidates.repository.services.TalentService
import renteto.randstad_candidates.repository.services.WordpressService
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

  /**
   * serializeNulls makes null fields appear as JSON null in request bodies instead of being
   * dropped.
   */
  @Singleton
  @Provides
  internal fun provideGson(): Gson {
    val builder = GsonBuilder()
    builder.serializeNulls()
    return builder.create()
  }

  /**
   * The getter always returns NONE, so the logging interceptor added to each client writes
   * nothing.
   */
  private val loggingLevel: HttpLoggingInterceptor.Level
    get() = HttpLoggingInterceptor.Level.NONE

  /**
   * Lazy, so the cache directory is first touched when a client is built, and all three clients
   * share this one Cache instance.
   */
  private val httpCache: Cache by lazy {
    Cache(File(RandstadApplication.getContext().cacheDir, "http_cache"), TEN_MEGABYTE.toLong())
  }

  /**
   * Returns a fresh, unbuilt builder on each call, so every provider can add its own interceptors
   * before calling build(). The timeouts are 60000 ms, which is 60 seconds.
   */
  private fun createBaseOkHttpClient(): OkHttpClient.Builder {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    httpLoggingInterceptor.level = loggingLevel
    // Disk cache capped at 10 * 1024 * 1024 = 10,485,760 bytes, shared by all clients.
    return OkHttpClient.Builder()
      .cache(httpCache)
      .addInterceptor(httpLoggingInterceptor)
      .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
      .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
      .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
      .certificatePinner(SSLPinning.pinnedCertificate)
  }

  /**
   * Application interceptors run in the order they were added: logging, header, cache, autologin,
   * then cache-network. Stetho is registered as a network interceptor, so it sees the request that
   * actually goes over the wire.
   */
  @Singleton
  @Provides
  @Named("talentService")
  fun provideTalentOkHttpClient(candidateSessionManager: CandidateSessionManager, preferencesManager: PreferencesManager): OkHttpClient =
    createBaseOkHttpClient()
      .addInterceptor(HeaderInterceptor())
      .addInterceptor(CacheInterceptor())
      .addInterceptor(AutologinInterceptor(preferencesManager, candidateSessionManager))
      .addInterceptor(CacheNetworkInterceptor())
      .addNetworkInterceptor(StethoInterceptor())
      .build()

  /**
   * Network and application interceptors are kept in separate lists. Adding Stetho first does not
   * make it run before HeaderNewsletterInterceptor, which still runs after the logging
   * interceptor.
   */
  @Singleton
  @Provides
  @Named("newsletterService")
  fun provideNewsletterOkHttpClient(preferencesManager: PreferencesManager): OkHttpClient =
    createBaseOkHttpClient()
      .addNetworkInterceptor(StethoInterceptor())
      .addInterceptor(HeaderNewsletterInterceptor(preferencesManager))
      .build()

  @Singleton
  @Provides
  @Named("wordpressService")
  fun provideWordpressOkHttpClient(): OkHttpClient =
    createBaseOkHttpClient()
      .addNetworkInterceptor(StethoInterceptor())
      .addInterceptor(HeaderWordpressInterceptor())
      .build()

  @Singleton
  @Provides
  internal fun provideCommonsService(@Named("talentService") okHttpClient: OkHttpClient, gson: Gson): CommonsService =
    Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(ApiClient.host("https://apis.example/"))
      .client(okHttpClient)
      .build()
      .create(CommonsService::class.java)

  @Singleton
  @Provides
  internal fun provideMyProfileService(@Named("talentService") okHttpClient: OkHttpClient, gson: Gson): MyProfileService =
    Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(ApiClient.host("https://apis.example/"))
      .client(okHttpClient)
      .build()
      .create(MyProfileService::class.java)

  @Singleton
  @Provides
  internal fun provideMyProfileV2Service(@Named("talentService") okHttpClient: OkHttpClient, gson: Gson): MyProfileV2Service =
    Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(ApiClient.host("https://apis.example/"))
      .client(okHttpClient)
      .build()
      .create(MyProfileV2Service::class.java)

  /**
   * Newsletter calls use the newsletter client, so they skip the talent client's autologin and
   * cache interceptors.
   */
  @Singleton
  @Provides
  internal fun provideNewsletterService(@Named("newsletterService") okHttpClient: OkHttpClient, gson: Gson): NewsletterService =
    Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(ApiClient.host("https://boletines.example/"))
      .client(okHttpClient)
      .build()
      .create(NewsletterService::class.java)

  /**
   * Retrofit rejects a base URL that has path segments unless it ends with "/". Here, relative
   * endpoint paths resolve under .../wp/v2/.
   */
  @Singleton
  @Provides
  internal fun provideWordPressService(@Named("wordpressService") okHttpClient: OkHttpClient, gson: Gson): WordpressService =
    Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(ApiClient.host("https://www.site.example/wp-restapi/wp/v2/"))
      .client(okHttpClient)
      .build()
      .create(WordpressService::class.java)

  @Singleton
  @Provides
  internal fun provideTalentService(@Named("talentService") okHttpClient: OkHttpClient, gson: Gson): TalentService {
    okHttpClient.certificatePinner
    return Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(ApiClient.host("https://apis.example/"))
      .client(okHttpClient)
      .build()
      .create(TalentService::class.java)
  }

  @Singleton
  @Provides
  internal fun provideAnalytics(context: Context, candidateInfoManager: CandidateInfoManager): Analytics =
    Analytics(context, candidateInfoManager)

  /**
   * Binds Context to the Application, so any Context injected from this component, such as the one
   * given to Analytics, is application-scoped.
   */
  @Singleton
  @Provides
  fun provideContext(application: Application): Context = application

  companion object {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. The timeout values below are in milliseconds.
     */
    private const val TEN_MEGABYTE = 10 * 1024 * 1024
    private const val READ_TIME_OUT = 60000
    private const val WRITE_TIME_OUT = 60000
    private const val CONNECT_TIME_OUT = 60000
  }
}
