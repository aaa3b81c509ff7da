/*
 * Entry point installed in the activity component. Hilt_QuickLearningEvaluationActivity casts its
 * component to this interface and calls the one method, which injects a
 * QuickLearningEvaluationActivity's fields.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningEvaluationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuickLearningEvaluationActivity_GeneratedInjector {
  void injectQuickLearningEvaluationActivity(QuickLearningEvaluationActivity quickLearningEvaluationActivity);
}
