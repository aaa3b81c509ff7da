/*
 * Maps ProfileCoursesFormContract.Presenter to ProfileCoursesFormPresenter inside each Hilt
 * fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.courses.edit.fragment.ProfileCoursesFormContract;
import renteto.randstad_candidates.features.profile.cv.courses.edit.fragment.ProfileCoursesFormPresenter;

/**
 * Binds Presenter to ProfileCoursesFormPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCoursesFormContractModule {
  /**
   * The presenter class needs its own binding elsewhere. With no scope declared here, its lifetime
   * follows that binding.
   */
  @Binds
  abstract ProfileCoursesFormContract.Presenter bindPresenter(ProfileCoursesFormPresenter profileCoursesFormPresenter);
}
