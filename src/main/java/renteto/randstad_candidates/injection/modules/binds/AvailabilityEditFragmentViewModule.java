package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditContract;
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditFragment;

/**
 * Binds the View that AvailabilityEditFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AvailabilityEditFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a AvailabilityEditFragment.
   */
  @Provides
  static AvailabilityEditFragment provideAvailabilityEditFragment(Fragment fragment) {
    return (AvailabilityEditFragment) fragment;
  }

  @Binds
  abstract AvailabilityEditContract.View bindAvailabilityEditContractView(AvailabilityEditFragment availabilityEditFragment);
}
