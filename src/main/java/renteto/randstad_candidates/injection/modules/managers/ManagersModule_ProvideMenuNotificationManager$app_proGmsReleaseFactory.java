/*
 * Creates a MenuNotificationManager for injection by calling the given ManagersModule instance
 * with a Context taken from a provider. Dagger's Preconditions check throws if the module returns
 * null.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.utils.managers.MenuNotificationManager;

public final class ManagersModule_ProvideMenuNotificationManager$app_proGmsReleaseFactory implements Provider {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and the Context provider; the Context is fetched only inside get, and every
   * get call asks the module again.
   */
  public ManagersModule_ProvideMenuNotificationManager$app_proGmsReleaseFactory(
      ManagersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuNotificationManager get() {
    return provideMenuNotificationManager$app_proGmsRelease(module, contextProvider.get());
  }

  /**
   * Static form usable with an existing module and Context, without a factory instance.
   */
  public static MenuNotificationManager provideMenuNotificationManager$app_proGmsRelease(
      ManagersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuNotificationManager$app_proGmsRelease(context));
  }
}
