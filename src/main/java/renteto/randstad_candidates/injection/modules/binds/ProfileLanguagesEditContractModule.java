/*
 * Tells Dagger that ProfileLanguagesEditContract.Presenter in an activity graph is satisfied by
 * ProfileLanguagesEditPresenter, which needs its own injectable constructor or provider.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.languages.edit.activity.ProfileLanguagesEditContract;
import renteto.randstad_candidates.features.profile.cv.languages.edit.activity.ProfileLanguagesEditPresenter;

/**
 * Binds Presenter to ProfileLanguagesEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileLanguagesEditContractModule {
  /**
   * A second Presenter binding of this type in ActivityComponent would fail compilation as a
   * duplicate.
   */
  @Binds
  abstract ProfileLanguagesEditContract.Presenter bindPresenter(ProfileLanguagesEditPresenter profileLanguagesEditPresenter);
}
