/*
 * Produces a RatingManager for injection by delegating the Context to the provided ManagersModule
 * and rejecting a null result.
 */
package renteto.randstad_candidates.injection.modules.managers;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.utils.managers.RatingManager;

public abstract class ManagersModule_ProvideRatingManager$app_proHmsReleaseFactory implements Provider {
  public static RatingManager provideRatingManager$app_proHmsRelease(ManagersModule module,
      Context context) {
    // A null manager from the module raises NullPointerException through checkNotNullFromProvides;
    // any non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideRatingManager$app_proHmsRelease(context));
  }
}
