/*
 * Factory for the shared Gson binding. It takes no inputs and forwards straight to the module.
 */
package renteto.randstad_candidates.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApplicationModule_ProvideGson$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideGson$app_proHmsRelease()}.
   */
  public static Gson provideGson$app_proHmsRelease(ApplicationModule instance) {
    // A null Gson from the module causes an immediate exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$app_proHmsRelease());
  }
}
