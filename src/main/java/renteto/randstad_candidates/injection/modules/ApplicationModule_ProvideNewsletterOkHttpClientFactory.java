/*
 * Factory for the newsletter OkHttpClient. It builds the client from PreferencesManager through
 * ApplicationModule.provideNewsletterOkHttpClient.
 */
package renteto.randstad_candidates.injection.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class ApplicationModule_ProvideNewsletterOkHttpClientFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideNewsletterOkHttpClient(PreferencesManager)}.
   */
  public static OkHttpClient provideNewsletterOkHttpClient(ApplicationModule instance,
      PreferencesManager preferencesManager) {
    // A null client from the module triggers an exception here instead of reaching its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsletterOkHttpClient(preferencesManager));
  }
}
