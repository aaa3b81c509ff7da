/*
 * Entry point installed in the activity component: Hilt_ForgotActivity casts the component to this
 * interface and calls injectForgotActivity to fill the activity's injected fields.
 */
package renteto.randstad_candidates.features.login.forgot.pass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotActivity_GeneratedInjector {
  void injectForgotActivity(ForgotActivity forgotActivity);
}
