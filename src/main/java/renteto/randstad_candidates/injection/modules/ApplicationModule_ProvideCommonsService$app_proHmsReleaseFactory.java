/*
 * Factory for CommonsService. It builds the service from the OkHttpClient the module method
 * receives, here named okHttpClientWordpress, together with the shared Gson instance.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.repository.services.CommonsService;

public abstract class ApplicationModule_ProvideCommonsService$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideCommonsService$app_proHmsRelease(OkHttpClient, Gson)}.
   */
  public static CommonsService provideCommonsService$app_proHmsRelease(ApplicationModule instance,
      OkHttpClient okHttpClientWordpress, Gson gson) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than inject
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonsService$app_proHmsRelease(okHttpClientWordpress, gson));
  }
}
