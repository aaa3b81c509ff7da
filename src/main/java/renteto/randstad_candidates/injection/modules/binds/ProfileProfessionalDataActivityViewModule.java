/*
 * Lets code in an activity's Hilt graph ask for ProfileProfessionalDataContract.View and receive
 * the activity itself. The Activity that Hilt supplies for the component is first narrowed to the
 * concrete class, and the abstract method then exposes that same object as the View, so the two
 * methods form one chain.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataActivity;
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataContract;

/**
 * Binds the View that ProfileProfessionalDataActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileProfessionalDataActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileProfessionalDataActivity.
   */
  @Provides
  static ProfileProfessionalDataActivity provideProfileProfessionalDataActivity(Activity activity) {
    // Dagger calls this only when the concrete activity type or its View is requested, so the cast
    // happens at injection time rather than when the module loads.
    return (ProfileProfessionalDataActivity) activity;
  }

  /**
   * Takes its input from the provider above; Dagger rejects the module at compile time if the
   * activity class does not implement the View.
   */
  @Binds
  abstract ProfileProfessionalDataContract.View bindProfileProfessionalDataContractView(ProfileProfessionalDataActivity profileProfessionalDataActivity);
}
