/*
 * Maps ProfileCvCoursesDisplayInfoContract.Presenter to ProfileCvCoursesDisplayInfoPresenter
 * within each Hilt fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.courses.display.fragment.ProfileCvCoursesDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.courses.display.fragment.ProfileCvCoursesDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileCvCoursesDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCvCoursesDisplayInfoContractModule {
  /**
   * Delegates to the presenter class's own binding, which must exist elsewhere. No scope is added,
   * so instance sharing follows that binding.
   */
  @Binds
  abstract ProfileCvCoursesDisplayInfoContract.Presenter bindPresenter(ProfileCvCoursesDisplayInfoPresenter profileCvCoursesDisplayInfoPresenter);
}
