/*
 * Maps ProfileCvExperienceDisplayInfoContract.Presenter to ProfileCvExperienceDisplayInfoPresenter
 * within each Hilt fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.experience.display.fragment.ProfileCvExperienceDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.experience.display.fragment.ProfileCvExperienceDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileCvExperienceDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCvExperienceDisplayInfoContractModule {
  /**
   * Delegates to the presenter class's own binding, which must exist elsewhere. Whether one
   * instance is reused depends on that binding's scope.
   */
  @Binds
  abstract ProfileCvExperienceDisplayInfoContract.Presenter bindPresenter(ProfileCvExperienceDisplayInfoPresenter profileCvExperienceDisplayInfoPresenter);
}
