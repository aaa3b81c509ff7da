/*
 * Exposes CvProfilePushScreenPresenter under its contract's Presenter interface within the
 * activity component, so the push screen can depend on the interface alone.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cvprofilepush.CvProfilePushScreenContract;
import renteto.randstad_candidates.features.profile.cvprofilepush.CvProfilePushScreenPresenter;

/**
 * Binds Presenter to CvProfilePushScreenPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CvProfilePushScreenContractModule {
  /**
   * No instance is created here; Dagger reuses whatever binding exists for the presenter class.
   */
  @Binds
  abstract CvProfilePushScreenContract.Presenter bindPresenter(CvProfilePushScreenPresenter cvProfilePushScreenPresenter);
}
