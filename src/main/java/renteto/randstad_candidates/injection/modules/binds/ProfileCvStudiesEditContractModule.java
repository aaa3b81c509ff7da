/*
 * Tells Dagger that any request for ProfileCvStudiesEditContract.Presenter in an activity graph is
 * met with a ProfileCvStudiesEditPresenter, which Dagger must itself know how to build.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.studies.edit.activity.ProfileCvStudiesEditContract;
import renteto.randstad_candidates.features.profile.cv.studies.edit.activity.ProfileCvStudiesEditPresenter;

/**
 * Binds Presenter to ProfileCvStudiesEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvStudiesEditContractModule {
  /**
   * A second Presenter binding of this type in ActivityComponent would fail compilation as a
   * duplicate binding.
   */
  @Binds
  abstract ProfileCvStudiesEditContract.Presenter bindPresenter(ProfileCvStudiesEditPresenter profileCvStudiesEditPresenter);
}
