/*
 * Entry point installed in the activity component; the base activity casts its component to this
 * type and calls the one method to fill the activity's dependencies.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrainingWebViewActivity_GeneratedInjector {
  void injectTrainingWebViewActivity(TrainingWebViewActivity trainingWebViewActivity);
}
