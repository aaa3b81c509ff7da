package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.myrandstad.availability.welcome.AvailabilityWelcomeContract;
import renteto.randstad_candidates.features.myrandstad.availability.welcome.AvailabilityWelcomeFragment;

/**
 * Binds the View that AvailabilityWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AvailabilityWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a AvailabilityWelcomeFragment.
   */
  @Provides
  static AvailabilityWelcomeFragment provideAvailabilityWelcomeFragment(Fragment fragment) {
    return (AvailabilityWelcomeFragment) fragment;
  }

  @Binds
  abstract AvailabilityWelcomeContract.View bindAvailabilityWelcomeContractView(AvailabilityWelcomeFragment availabilityWelcomeFragment);
}
