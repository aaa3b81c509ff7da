/*
 * Maps ProfileCvStudiesDisplayContract.Presenter to ProfileCvStudiesDisplayPresenter inside each
 * Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayContract;
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayPresenter;

/**
 * Binds Presenter to ProfileCvStudiesDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvStudiesDisplayContractModule {
  /**
   * The presenter class must have its own binding in the graph. Because no scope is declared here,
   * that binding decides whether the presenter is shared.
   */
  @Binds
  abstract ProfileCvStudiesDisplayContract.Presenter bindPresenter(ProfileCvStudiesDisplayPresenter profileCvStudiesDisplayPresenter);
}
