/*
 * Resolves WizardVideoContract.Presenter to WizardVideoPresenterImpl across an activity's
 * component and its child fragment components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoContract;
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoPresenterImpl;

/**
 * Binds Presenter to WizardVideoPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardVideoContractModule {
  /**
   * The impl can depend on the video View, which is bound in the same activity component.
   */
  @Binds
  abstract WizardVideoContract.Presenter bindPresenter(WizardVideoPresenterImpl wizardVideoPresenterImpl);
}
