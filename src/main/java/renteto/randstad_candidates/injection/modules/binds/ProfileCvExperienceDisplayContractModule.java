/*
 * Binds ProfileCvExperienceDisplayContract.Presenter to ProfileCvExperienceDisplayPresenter for
 * every Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayContract;
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayPresenter;

/**
 * Binds Presenter to ProfileCvExperienceDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvExperienceDisplayContractModule {
  /**
   * The presenter class must be injectable elsewhere in the graph. No scope is declared here, so
   * sharing follows that class's binding.
   */
  @Binds
  abstract ProfileCvExperienceDisplayContract.Presenter bindPresenter(ProfileCvExperienceDisplayPresenter profileCvExperienceDisplayPresenter);
}
