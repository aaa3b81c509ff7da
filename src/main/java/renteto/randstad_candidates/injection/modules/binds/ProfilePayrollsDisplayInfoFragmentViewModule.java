/*
 * Exposes ProfilePayrollsDisplayInfoContract.View in fragment graphs: Hilt's default Fragment
 * binding, the fragment under injection, is cast to ProfilePayrollsDisplayInfoFragment and then
 * bound to the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoFragment;

/**
 * Binds the View that ProfilePayrollsDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfilePayrollsDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfilePayrollsDisplayInfoFragment.
   */
  @Provides
  static ProfilePayrollsDisplayInfoFragment provideProfilePayrollsDisplayInfoFragment(Fragment fragment) {
    // Runs only on demand, so the cast touches no fragment unless that fragment's graph requests
    // this View or fragment type.
    return (ProfilePayrollsDisplayInfoFragment) fragment;
  }

  /**
   * The View is the fragment itself.
   */
  @Binds
  abstract ProfilePayrollsDisplayInfoContract.View bindProfilePayrollsDisplayInfoContractView(ProfilePayrollsDisplayInfoFragment profilePayrollsDisplayInfoFragment);
}
