/*
 * Binds ProfileFinishedTestsContract.Presenter to ProfileFinishedTestsPresenter inside
 * ActivityComponent, letting dependents use the interface while Dagger builds the concrete
 * presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.tests.finished.ProfileFinishedTestsContract;
import renteto.randstad_candidates.features.profile.tests.finished.ProfileFinishedTestsPresenter;

/**
 * Binds Presenter to ProfileFinishedTestsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileFinishedTestsContractModule {
  /**
   * Only one binding for this Presenter type may exist per component.
   */
  @Binds
  abstract ProfileFinishedTestsContract.Presenter bindPresenter(ProfileFinishedTestsPresenter profileFinishedTestsPresenter);
}
