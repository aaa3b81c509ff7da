/*
 * Gives dependency injection a StringManager that the caller-supplied ManagersModule creates from
 * a Context, with a null check on the result.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ManagersModule_ProvideStringManager$app_proHmsReleaseFactory implements Provider {
  public static StringManager provideStringManager$app_proHmsRelease(ManagersModule module,
      Context context) {
    // checkNotNullFromProvides makes a null return from the module fail immediately with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStringManager$app_proHmsRelease(context));
  }
}
