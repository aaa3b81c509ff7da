/*
 * Factory for MyProfileService. It passes an OkHttpClient and Gson to the module method, which
 * builds the service from them.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.repository.services.MyProfileService;

public abstract class ApplicationModule_ProvideMyProfileService$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideMyProfileService$app_proHmsRelease(OkHttpClient, Gson)}.
   */
  public static MyProfileService provideMyProfileService$app_proHmsRelease(ApplicationModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides rejects a null service, turning a bad module result into an
    // immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileService$app_proHmsRelease(okHttpClient, gson));
  }
}
