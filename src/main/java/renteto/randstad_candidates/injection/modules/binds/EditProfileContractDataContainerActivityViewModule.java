/*
 * Makes the contract-data container activity its own
 * EditProfileContractDataContainerContract.View: the Activity that Hilt provides is downcast to
 * EditProfileContractDataContainerActivity, and that type is then exposed under the View
 * interface. The presenter bound in EditProfileContractDataContainerContractModule therefore
 * receives this activity as its view.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerActivity;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerContract;

/**
 * Binds the View that EditProfileContractDataContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfileContractDataContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a EditProfileContractDataContainerActivity.
   */
  @Provides
  static EditProfileContractDataContainerActivity provideEditProfileContractDataContainerActivity(Activity activity) {
    // The cast is evaluated on each request within the current activity's component.
    return (EditProfileContractDataContainerActivity) activity;
  }

  @Binds
  abstract EditProfileContractDataContainerContract.View bindEditProfileContractDataContainerContractView(EditProfileContractDataContainerActivity editProfileContractDataContainerActivity);
}
