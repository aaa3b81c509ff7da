/*
 * Binds ProfilePendingTestsContract.Presenter to ProfilePendingTestsPresenter inside
 * ActivityComponent, so dependents typed against the interface receive that presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.tests.pending.ProfilePendingTestsContract;
import renteto.randstad_candidates.features.profile.tests.pending.ProfilePendingTestsPresenter;

/**
 * Binds Presenter to ProfilePendingTestsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePendingTestsContractModule {
  /**
   * Dagger must be able to build ProfilePendingTestsPresenter from its own binding.
   */
  @Binds
  abstract ProfilePendingTestsContract.Presenter bindPresenter(ProfilePendingTestsPresenter profilePendingTestsPresenter);
}
