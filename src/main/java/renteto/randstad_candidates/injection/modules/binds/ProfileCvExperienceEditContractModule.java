/*
 * Maps ProfileCvExperienceEditContract.Presenter to ProfileCvExperienceEditPresenter inside each
 * Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.experience.edit.activity.ProfileCvExperienceEditContract;
import renteto.randstad_candidates.features.profile.cv.experience.edit.activity.ProfileCvExperienceEditPresenter;

/**
 * Binds Presenter to ProfileCvExperienceEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvExperienceEditContractModule {
  /**
   * The presenter class needs its own binding elsewhere in the graph. With no scope declared here,
   * instance sharing follows that binding.
   */
  @Binds
  abstract ProfileCvExperienceEditContract.Presenter bindPresenter(ProfileCvExperienceEditPresenter profileCvExperienceEditPresenter);
}
