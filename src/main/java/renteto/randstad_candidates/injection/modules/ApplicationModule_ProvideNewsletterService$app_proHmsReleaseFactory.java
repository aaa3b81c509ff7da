/*
 * Factory for NewsletterService. It takes an OkHttpClient parameter named okHttpClientNewsletter
 * plus Gson and forwards both to the module method.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.repository.services.NewsletterService;

public abstract class ApplicationModule_ProvideNewsletterService$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideNewsletterService$app_proHmsRelease(OkHttpClient, Gson)}.
   */
  public static NewsletterService provideNewsletterService$app_proHmsRelease(ApplicationModule instance,
      OkHttpClient okHttpClientNewsletter, Gson gson) {
    // Enforces a non-null result, so a module that returns null fails here instead of handing null
    // to injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsletterService$app_proHmsRelease(okHttpClientNewsletter, gson));
  }
}
