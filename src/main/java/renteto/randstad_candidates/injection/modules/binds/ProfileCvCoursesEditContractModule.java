/*
 * Maps ProfileCvCoursesEditContract.Presenter to ProfileCvCoursesEditPresenter inside each Hilt
 * activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditContract;
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditPresenter;

/**
 * Binds Presenter to ProfileCvCoursesEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvCoursesEditContractModule {
  /**
   * The presenter class needs its own binding in the graph. Its lifetime follows that binding
   * because no scope is set here.
   */
  @Binds
  abstract ProfileCvCoursesEditContract.Presenter bindPresenter(ProfileCvCoursesEditPresenter profileCvCoursesEditPresenter);
}
