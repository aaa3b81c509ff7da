/*
 * Koin module that builds one shared HTTP stack: each interceptor is a singleton, all are injected
 * into one OkHttpClient, and that client backs one Gson-based Retrofit. Koin resolves get() when
 * first requested, so PreferencesManager and CandidateSessionManager must be bound somewhere in
 * the graph.
 */
package renteto.randstad_candidates.injection.modules

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.SSLPinning
import renteto.randstad_candidates.repository.interceptors.AutologinInterceptor
import renteto.randstad_candidates.repository.interceptors.HeaderInterceptor
import renteto.randstad_candidates.repository.interceptors.cache.CacheInterceptor
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

val networkModule = module {

  // Level NONE logs nothing, so request and response bodies stay out of logs.
  single { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE } }
  single { HeaderInterceptor() }
  single { CacheInterceptor() }
  single { AutologinInterceptor(get<PreferencesManager>(), get<CandidateSessionManager>()) }
  single {
    // Interceptors run in the order added, each seeing the request as changed by earlier ones;
    // every timeout is 60 seconds.
    OkHttpClient.Builder()
        .readTimeout(60000L, TimeUnit.MILLISECONDS)
        .writeTimeout(60000L, TimeUnit.MILLISECONDS)
        .connectTimeout(60000L, TimeUnit.MILLISECONDS)
        .certificatePinner(SSLPinning.pinnedCertificate)
        .addInterceptor(get<HttpLoggingInterceptor>())
        .addInterceptor(get<HeaderInterceptor>())
        .addInterceptor(get<CacheInterceptor>())
        .addInterceptor(get<AutologinInterceptor>())
        .build()
  }
  single {
    // Retrofit rejects a base URL whose path does not end in "/".
    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(ApiClient.host("https://api.staffing.example/"))
        .client(get<OkHttpClient>())
        .build()
  }
}
