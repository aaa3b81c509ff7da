/*
 * Exposes the activity being injected as ProfileAccreditationsDisplayContainerActivity and as the
 * accreditations display container contract's View, so a presenter built in the same activity
 * component receives its host activity wherever it asks for a View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity.ProfileAccreditationsDisplayContainerActivity;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity.ProfileAccreditationsDisplayContainerContract;

/**
 * Binds the View that ProfileAccreditationsDisplayContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileAccreditationsDisplayContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileAccreditationsDisplayContainerActivity.
   */
  @Provides
  static ProfileAccreditationsDisplayContainerActivity provideProfileAccreditationsDisplayContainerActivity(Activity activity) {
    // Hilt supplies the Activity of the current ActivityComponent; the cast is evaluated only when
    // this type or its View is requested, not for every activity.
    return (ProfileAccreditationsDisplayContainerActivity) activity;
  }

  /**
   * Shares the provider's object under the View type.
   */
  @Binds
  abstract ProfileAccreditationsDisplayContainerContract.View bindProfileAccreditationsDisplayContainerContractView(ProfileAccreditationsDisplayContainerActivity profileAccreditationsDisplayContainerActivity);
}
