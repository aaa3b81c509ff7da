package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.MainCandidatureFragment;
import renteto.randstad_candidates.features.offers.main.offers.MainOffersContract;

/**
 * Binds the View that MainCandidatureFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainCandidatureFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainCandidatureFragment.
   */
  @Provides
  static MainCandidatureFragment provideMainCandidatureFragment(Fragment fragment) {
    return (MainCandidatureFragment) fragment;
  }

  @Binds
  abstract MainOffersContract.View bindMainOffersContractView(MainCandidatureFragment mainCandidatureFragment);
}
