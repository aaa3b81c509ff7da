/*
 * Resolves the tests screen's presenter interface to ProfileTestsPresenter inside the activity
 * graph, so injection sites never name the concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.tests.ProfileTestsContract;
import renteto.randstad_candidates.features.profile.tests.ProfileTestsPresenter;

/**
 * Binds Presenter to ProfileTestsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileTestsContractModule {
  /**
   * Unscoped alias; instance sharing depends on how ProfileTestsPresenter itself is bound.
   */
  @Binds
  abstract ProfileTestsContract.Presenter bindPresenter(ProfileTestsPresenter profileTestsPresenter);
}
