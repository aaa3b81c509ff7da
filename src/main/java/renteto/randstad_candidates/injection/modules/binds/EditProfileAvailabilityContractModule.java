/*
 * Resolves EditProfileAvailabilityContract.Presenter to EditProfileAvailabilityPresenter in the
 * activity component, pairing with EditProfileAvailabilityActivityViewModule, which binds the View
 * to the injected activity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.availability.edit.activity.EditProfileAvailabilityContract;
import renteto.randstad_candidates.features.profile.availability.edit.activity.EditProfileAvailabilityPresenter;

/**
 * Binds Presenter to EditProfileAvailabilityPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfileAvailabilityContractModule {
  /**
   * The binding is also reachable from fragments hosted by that activity.
   */
  @Binds
  abstract EditProfileAvailabilityContract.Presenter bindPresenter(EditProfileAvailabilityPresenter editProfileAvailabilityPresenter);
}
