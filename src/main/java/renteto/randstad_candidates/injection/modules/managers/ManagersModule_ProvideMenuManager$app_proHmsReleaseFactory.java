/*
 * Builds a MenuManager from a Context by calling the ManagersModule instance the caller passes in,
 * and rejects a null manager.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.utils.managers.MenuManager;

public abstract class ManagersModule_ProvideMenuManager$app_proHmsReleaseFactory implements Provider {
  /**
   * The module is a parameter here and not a static INSTANCE, so the caller must supply a
   * ManagersModule before invoking this method.
   */
  public static MenuManager provideMenuManager$app_proHmsRelease(ManagersModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuManager$app_proHmsRelease(context));
  }
}
