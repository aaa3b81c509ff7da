/*
 * Entry point in the activity-scoped component; its single method injects the members of a
 * DigitalMindsetActivity, and Hilt_DigitalMindsetActivity reaches it by casting its component to
 * this interface.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalMindsetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalMindsetActivity_GeneratedInjector {
  void injectDigitalMindsetActivity(DigitalMindsetActivity digitalMindsetActivity);
}
