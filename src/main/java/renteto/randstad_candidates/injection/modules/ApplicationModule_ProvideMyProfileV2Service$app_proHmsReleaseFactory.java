/*
 * Factory for MyProfileV2Service. It builds the service from the same OkHttpClient and Gson inputs
 * as MyProfileService, through a separate module method.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.repository.services.MyProfileV2Service;

public abstract class ApplicationModule_ProvideMyProfileV2Service$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideMyProfileV2Service$app_proHmsRelease(OkHttpClient, Gson)}.
   */
  public static MyProfileV2Service provideMyProfileV2Service$app_proHmsRelease(
      ApplicationModule instance, OkHttpClient okHttpClient, Gson gson) {
    // Throws if the module method returns null instead of a service instance.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileV2Service$app_proHmsRelease(okHttpClient, gson));
  }
}
