/*
 * Entry point installed in the activity component. Hilt_QuickLearningActivity casts its component
 * to this type and calls the single method, which fills in a QuickLearningActivity's injected
 * fields.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuickLearningActivity_GeneratedInjector {
  void injectQuickLearningActivity(QuickLearningActivity quickLearningActivity);
}
