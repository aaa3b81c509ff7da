/*
 * Supplies EditProfileContractDataContainerContract.Presenter in the activity component via
 * EditProfileContractDataContainerPresenter, so the container activity and the fragments it hosts
 * can reach it through the interface alone.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerPresenter;

/**
 * Binds Presenter to EditProfileContractDataContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfileContractDataContainerContractModule {
  /**
   * The presenter class needs a binding of its own in that component.
   */
  @Binds
  abstract EditProfileContractDataContainerContract.Presenter bindPresenter(EditProfileContractDataContainerPresenter editProfileContractDataContainerPresenter);
}
