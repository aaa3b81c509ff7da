/*
 * Supplies the SplashActivity binding by passing the Activity to the module's shared INSTANCE.
 */
package renteto.randstad_candidates.injection.modules.activities.splash;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.splash.SplashActivity;

public abstract class SplashActivityGetModule_BindActivityFactory implements Provider {
  public static SplashActivity bindActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if bindActivity returns null.
    return Preconditions.checkNotNullFromProvides(SplashActivityGetModule.INSTANCE.bindActivity(activity));
  }
}
