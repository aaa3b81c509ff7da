/*
 * Declares the Hilt entry point, installed in the activity component, that the component
 * implements to set a SessionActivity's injected fields.
 */
package renteto.randstad_candidates.features.login.session.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_SessionActivity.inject().
   */
  void injectSessionActivity(SessionActivity sessionActivity);
}
