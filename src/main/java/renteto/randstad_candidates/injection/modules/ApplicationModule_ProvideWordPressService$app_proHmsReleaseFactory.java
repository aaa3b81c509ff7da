/*
 * Factory for WordpressService. It builds the service from an OkHttpClient parameter named
 * okHttpClientWordpress and Gson, through ApplicationModule.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.repository.services.WordpressService;

public abstract class ApplicationModule_ProvideWordPressService$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideWordPressService$app_proHmsRelease(OkHttpClient, Gson)}.
   */
  public static WordpressService provideWordPressService$app_proHmsRelease(
      ApplicationModule instance, OkHttpClient okHttpClientWordpress,
      Gson gson) {
    // A null service from the module makes this call throw, and nothing is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWordPressService$app_proHmsRelease(okHttpClientWordpress, gson));
  }
}
