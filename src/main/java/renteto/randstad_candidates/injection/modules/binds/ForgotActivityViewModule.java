/*
 * Makes ForgotActivity available as the forgot-password View contract in activity components, for
 * code that depends on the contract rather than on the activity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.forgot.pass.ForgotActivity;
import renteto.randstad_candidates.features.login.forgot.pass.ForgotContract;

/**
 * Binds the View that ForgotActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ForgotActivityViewModule {
  /**
   * Dagger resolves the ForgotActivity parameter from the activity graph; this module declares no
   * provider that casts the injecting Activity to it.
   */
  @Binds
  abstract ForgotContract.View bindForgotContractView(ForgotActivity forgotActivity);
}
