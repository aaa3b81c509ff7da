/*
 * Makes ProfilePayrollsFilterContract.View injectable in fragment graphs: the fragment being
 * injected is cast to ProfilePayrollsFilterFragment, and @Binds reuses that instance for the View
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment.ProfilePayrollsFilterContract;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment.ProfilePayrollsFilterFragment;

/**
 * Binds the View that ProfilePayrollsFilterFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfilePayrollsFilterFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfilePayrollsFilterFragment.
   */
  @Provides
  static ProfilePayrollsFilterFragment provideProfilePayrollsFilterFragment(Fragment fragment) {
    // All Hilt fragments use the same FragmentComponent bindings, so a request for this View from
    // another fragment's graph throws ClassCastException here.
    return (ProfilePayrollsFilterFragment) fragment;
  }

  /**
   * No wrapper is made; the fragment is the View.
   */
  @Binds
  abstract ProfilePayrollsFilterContract.View bindProfilePayrollsFilterContractView(ProfilePayrollsFilterFragment profilePayrollsFilterFragment);
}
