/*
 * Maps ProfileDocumentsDisplayContract.Presenter to ProfileDocumentsDisplayPresenter within
 * ActivityComponent; @Binds adds no factory of its own and reuses the presenter's own binding.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.activity.ProfileDocumentsDisplayContract;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.activity.ProfileDocumentsDisplayPresenter;

/**
 * Binds Presenter to ProfileDocumentsDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileDocumentsDisplayContractModule {
  /**
   * The parameter type must implement the returned interface, or Dagger rejects the method at
   * compile time.
   */
  @Binds
  abstract ProfileDocumentsDisplayContract.Presenter bindPresenter(ProfileDocumentsDisplayPresenter profileDocumentsDisplayPresenter);
}
