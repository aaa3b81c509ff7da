package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.home.MainHomeNewContract;
import renteto.randstad_candidates.features.offers.main.home.MainNewHomeFragment;

/**
 * Binds the View that MainNewHomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainNewHomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainNewHomeFragment.
   */
  @Provides
  static MainNewHomeFragment provideMainNewHomeFragment(Fragment fragment) {
    return (MainNewHomeFragment) fragment;
  }

  @Binds
  abstract MainHomeNewContract.View bindMainHomeNewContractView(MainNewHomeFragment mainNewHomeFragment);
}
