/*
 * Factory for TalentService. It forwards an OkHttpClient and Gson to the module method and returns
 * the service it builds.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.repository.services.TalentService;

public abstract class ApplicationModule_ProvideTalentService$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideTalentService$app_proHmsRelease(OkHttpClient, Gson)}.
   */
  public static TalentService provideTalentService$app_proHmsRelease(ApplicationModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentService$app_proHmsRelease(okHttpClient, gson));
  }
}
