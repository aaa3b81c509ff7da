/*
 * Publishes ScreeningQuestionsMainActivity as ScreeningQuestionsMainContract.View in the
 * activity-level graph, so activity-scoped classes can reach the screen through its contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainActivity;
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainContract;

/**
 * Binds the View that ScreeningQuestionsMainActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ScreeningQuestionsMainActivityViewModule {
  /**
   * The concrete activity type must be provided by another binding visible to ActivityComponent,
   * which Dagger checks when it builds the graph.
   */
  @Binds
  abstract ScreeningQuestionsMainContract.View bindScreeningQuestionsMainContractView(ScreeningQuestionsMainActivity screeningQuestionsMainActivity);
}
