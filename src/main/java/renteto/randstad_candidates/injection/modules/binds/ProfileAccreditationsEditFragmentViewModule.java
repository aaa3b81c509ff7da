/*
 * Provides the fragment under injection as ProfileAccreditationsEditFragment and then as
 * ProfileAccreditationsEditContract.View. Dependants can then take the View interface rather than
 * the concrete fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditContract;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditFragment;

/**
 * Binds the View that ProfileAccreditationsEditFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileAccreditationsEditFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileAccreditationsEditFragment.
   */
  @Provides
  static ProfileAccreditationsEditFragment provideProfileAccreditationsEditFragment(Fragment fragment) {
    // Evaluated only on demand, so fragments that never request the concrete type or its View
    // never reach this cast.
    return (ProfileAccreditationsEditFragment) fragment;
  }

  /**
   * Requires, checked at compile time, that the fragment implements the View interface. The View
   * handed out is the same object returned by the cast.
   */
  @Binds
  abstract ProfileAccreditationsEditContract.View bindProfileAccreditationsEditContractView(ProfileAccreditationsEditFragment profileAccreditationsEditFragment);
}
