/*
 * Exposes the activity being injected as EditProfilePersonalDataActivity and, through it, as the
 * personal-data View contract, so the presenter can receive its view by injection. The cast
 * succeeds only when the injecting activity is that class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataActivity;
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataContract;

/**
 * Binds the View that EditProfilePersonalDataActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfilePersonalDataActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a EditProfilePersonalDataActivity.
   */
  @Provides
  static EditProfilePersonalDataActivity provideEditProfilePersonalDataActivity(Activity activity) {
    // Hilt supplies the Activity from ActivityComponent; the method has no scope, so the cast runs
    // each time the binding is requested.
    return (EditProfilePersonalDataActivity) activity;
  }

  /**
   * A request for the View goes through the provider above, so it shares that cast and its failure
   * on other activities.
   */
  @Binds
  abstract EditProfilePersonalDataContract.View bindEditProfilePersonalDataContractView(EditProfilePersonalDataActivity editProfilePersonalDataActivity);
}
