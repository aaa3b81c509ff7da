/*
 * Entry-point interface installed in Hilt's activity component, which implements it.
 * Hilt_ScreeningQuestionsMainActivity.inject() casts the component to this type and calls its
 * single method to fill the activity's injected fields.
 */
package renteto.randstad_candidates.features.screeningquestions.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreeningQuestionsMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScreeningQuestionsMainActivity_GeneratedInjector {
  void injectScreeningQuestionsMainActivity(ScreeningQuestionsMainActivity screeningQuestionsMainActivity);
}
