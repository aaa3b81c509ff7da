/*
 * Makes ProfileExperienceFormContract.Presenter injectable into fragments, backed by
 * ProfileExperienceFormPresenter from the cv.experience.edit package.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormContract;
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormPresenter;

/**
 * Binds Presenter to ProfileExperienceFormPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditProfileExperienceFormContractModule {
  /**
   * Injection sites see only the interface, so replacing the presenter means changing just this
   * parameter.
   */
  @Binds
  abstract ProfileExperienceFormContract.Presenter bindPresenter(ProfileExperienceFormPresenter profileExperienceFormPresenter);
}
