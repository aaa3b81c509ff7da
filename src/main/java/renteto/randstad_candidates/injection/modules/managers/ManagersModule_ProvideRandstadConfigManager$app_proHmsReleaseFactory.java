/*
 * Supplies a RandstadConfigManager built by the passed ManagersModule from a Context, with a null
 * check applied before it reaches injected code.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public abstract class ManagersModule_ProvideRandstadConfigManager$app_proHmsReleaseFactory implements Provider {
  public static RandstadConfigManager provideRandstadConfigManager$app_proHmsRelease(
      ManagersModule module, Context context) {
    // Creation is left entirely to the module; a null return throws NullPointerException here
    // instead of failing later at the point of use.
    return Preconditions.checkNotNullFromProvides(module.provideRandstadConfigManager$app_proHmsRelease(context));
  }
}
