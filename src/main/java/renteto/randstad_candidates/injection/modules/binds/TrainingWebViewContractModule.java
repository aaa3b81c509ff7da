/*
 * Makes Hilt supply TrainingWebViewPresenter wherever an activity's graph requests the training
 * web view contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.webview.TrainingWebViewContract;
import renteto.randstad_candidates.features.myrandstad.training.webview.TrainingWebViewPresenter;

/**
 * Binds Presenter to TrainingWebViewPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class TrainingWebViewContractModule {
  /**
   * Installed in ActivityComponent, so fragments inside the activity inherit this binding. Dagger
   * must be able to build the presenter itself.
   */
  @Binds
  abstract TrainingWebViewContract.Presenter bindPresenter(TrainingWebViewPresenter trainingWebViewPresenter);
}
