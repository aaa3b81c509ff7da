/*
 * Declares the Hilt entry point, installed in the activity component, that the component
 * implements to fill an EmailLoginActivity's injected fields.
 */
package renteto.randstad_candidates.features.login.emaillogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailLoginActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_EmailLoginActivity.inject().
   */
  void injectEmailLoginActivity(EmailLoginActivity emailLoginActivity);
}
