/*
 * Creates a CandidateStringManager for injection by calling the given ManagersModule instance with
 * a Context drawn from a provider. A null return from the module is rejected by Dagger's
 * Preconditions check.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.utils.managers.strings.CandidateStringManager;

public final class ManagersModule_ProvideCandidateStringManager$app_proGmsReleaseFactory implements Provider {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the module instance and the Context provider; the Context is only requested when get
   * runs, so every get calls the module again.
   */
  public ManagersModule_ProvideCandidateStringManager$app_proGmsReleaseFactory(
      ManagersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CandidateStringManager get() {
    return provideCandidateStringManager$app_proGmsRelease(module, contextProvider.get());
  }

  /**
   * Static form that lets a caller holding a module and a Context get the manager without building
   * a factory.
   */
  public static CandidateStringManager provideCandidateStringManager$app_proGmsRelease(
      ManagersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCandidateStringManager$app_proGmsRelease(context));
  }
}
