/*
 * Supplies the Context binding by asking ApplicationModule.provideContext to derive it from the
 * Application.
 */
package renteto.randstad_candidates.injection.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApplicationModule_ProvideContextFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideContext(Application)}.
   */
  public static Context provideContext(ApplicationModule instance, Application application) {
    // Fails with an exception if the module returns a null context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
