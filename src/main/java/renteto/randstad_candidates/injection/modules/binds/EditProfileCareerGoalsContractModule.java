/*
 * Binds the activity-level career-goals presenter interface to EditProfileCareerGoalsPresenter,
 * separate from the fragment-level EditCareerGoalsContract bound in the fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract;
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsPresenter;

/**
 * Binds Presenter to EditProfileCareerGoalsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfileCareerGoalsContractModule {
  /**
   * The keys differ by contract, so both presenters can coexist.
   */
  @Binds
  abstract EditProfileCareerGoalsContract.Presenter bindPresenter(EditProfileCareerGoalsPresenter editProfileCareerGoalsPresenter);
}
