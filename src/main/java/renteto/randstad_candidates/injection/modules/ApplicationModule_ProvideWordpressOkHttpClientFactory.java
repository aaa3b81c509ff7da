/*
 * Factory for the WordPress OkHttpClient. Unlike the other clients, it needs no inputs besides the
 * module instance.
 */
package renteto.randstad_candidates.injection.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public abstract class ApplicationModule_ProvideWordpressOkHttpClientFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideWordpressOkHttpClient()}.
   */
  public static OkHttpClient provideWordpressOkHttpClient(ApplicationModule instance) {
    // Throws if the module method returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideWordpressOkHttpClient());
  }
}
