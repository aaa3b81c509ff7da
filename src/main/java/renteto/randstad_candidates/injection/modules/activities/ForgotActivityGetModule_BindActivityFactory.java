/*
 * Supplies the ForgotActivity binding by passing the Activity to the module's shared INSTANCE.
 */
package renteto.randstad_candidates.injection.modules.activities;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.login.forgot.pass.ForgotActivity;

public abstract class ForgotActivityGetModule_BindActivityFactory implements Provider {
  public static ForgotActivity bindActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if bindActivity returns null.
    return Preconditions.checkNotNullFromProvides(ForgotActivityGetModule.INSTANCE.bindActivity(activity));
  }
}
