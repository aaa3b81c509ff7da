/*
 * Binds ProfileCvCoursesDisplayContract.Presenter to ProfileCvCoursesDisplayPresenter for every
 * Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract;
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayPresenter;

/**
 * Binds Presenter to ProfileCvCoursesDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvCoursesDisplayContractModule {
  /**
   * The presenter class must be injectable elsewhere in the graph. Its own binding, not this one,
   * decides whether instances are shared.
   */
  @Binds
  abstract ProfileCvCoursesDisplayContract.Presenter bindPresenter(ProfileCvCoursesDisplayPresenter profileCvCoursesDisplayPresenter);
}
