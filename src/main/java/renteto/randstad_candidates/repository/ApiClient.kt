/*
 * Builds the Retrofit instances that service interfaces are created from. Each one pairs a client
 * from OkHttpClientProvider with a base URL, and host() rewrites every base URL once. Every
 * instance is lazy, so nothing is built until it is first read. All of them share the Gson setup
 * in getRetrofit.
 */
package renteto.randstad_candidates.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import renteto.randstad_candidates.repository.interceptors.OkHttpClientProvider

object ApiClient {

    /**
     * Computed when the object is initialized, so the stub property must be set before ApiClient
     * is first touched; setting it later changes nothing.
     */
    private val BASE_URL = host("https://apis.staffing.example/")

    private val TOKEN__BASE_URL = host("https://boletines.staffing.example/RAAS.BackEnd/")

    private val NEW_BASE_URL = host("https://newapi.staffing.example/")

    private val PLAN_DAY_BASE_URL = host("https://planday.staffingservices.example/")

    /**
     * Built on first access and then shared; lazy's default mode is synchronized, so concurrent
     * first reads still build it only once.
     */
    val client: Retrofit by lazy {
        getRetrofit(OkHttpClientProvider.getInstance(null), BASE_URL)
    }

    private val uploadClient: Retrofit by lazy {
        getRetrofit(OkHttpClientProvider.getInstance(HttpLoggingInterceptor.Level.BASIC), BASE_URL)
    }

    val autoLoginClient: Retrofit by lazy {
        getRetrofit(OkHttpClientProvider.getAutoLoginClient(), BASE_URL)
    }

    private val token: Retrofit by lazy {
        getRetrofit(OkHttpClientProvider.getInstance(null), TOKEN__BASE_URL)
    }

    val planDayClient: Retrofit by lazy {
        getRetrofit(OkHttpClientProvider.getPlanDayClient(), PLAN_DAY_BASE_URL)
    }

    val newApiClient: Retrofit by lazy {
        getRetrofit(OkHttpClientProvider.getNewApiInstance(), NEW_BASE_URL)
    }

    /**
     * With -Drandstad.stub.url=http://127.0.0.1:PORT (local runs and tests) the URL's host is that
     * server and its path stays; without the property the URL is returned as it is.
     */
    @JvmStatic
    fun host(url: String): String =
        System.getProperty("randstad.stub.url")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    /**
     * Gson writes null fields as JSON null instead of dropping them, and lenient parsing accepts
     * loosely formed JSON in responses.
     */
    private fun getRetrofit(httpClient: OkHttpClient, baseUrl: String) : Retrofit {
        val gson: Gson = GsonBuilder()
                .serializeNulls()
                .setLenient()
                .create()

        // Retrofit's baseUrl rejects a URL whose path does not end in '/'; every base URL above
        // ends in one, and host() keeps the path, so the slash survives.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
    }

}
