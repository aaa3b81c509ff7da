/*
 * Obtains a NotificationsInAppManager for injection by calling the given ManagersModule's provider
 * method with a Context, then checking the result for null.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.utils.managers.NotificationsInAppManager;

public abstract class ManagersModule_ProvideNotificationsInAppManager$app_proHmsReleaseFactory implements Provider {
  public static NotificationsInAppManager provideNotificationsInAppManager$app_proHmsRelease(
      ManagersModule module, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so each
    // injection point receives a manager.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsInAppManager$app_proHmsRelease(context));
  }
}
