/*
 * Binds ProfileDocumentsFilterContract.Presenter to ProfileDocumentsFilterPresenter within
 * ActivityComponent, so whatever injects the Presenter interface receives that implementation.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterContract;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterPresenter;

/**
 * Binds Presenter to ProfileDocumentsFilterPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileDocumentsFilterContractModule {
  /**
   * No scope is declared here, so the presenter's lifetime comes from its own binding, not from
   * this method.
   */
  @Binds
  abstract ProfileDocumentsFilterContract.Presenter bindPresenter(ProfileDocumentsFilterPresenter profileDocumentsFilterPresenter);
}
