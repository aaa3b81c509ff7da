package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.activeprocess.ActiveProcessFragment;
import renteto.randstad_candidates.features.offers.main.offers.activeprocess.ActiveProcesssContract;

/**
 * Binds the View that ActiveProcessFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ActiveProcessFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ActiveProcessFragment.
   */
  @Provides
  static ActiveProcessFragment provideActiveProcessFragment(Fragment fragment) {
    return (ActiveProcessFragment) fragment;
  }

  @Binds
  abstract ActiveProcesssContract.View bindActiveProcesssContractView(ActiveProcessFragment activeProcessFragment);
}
