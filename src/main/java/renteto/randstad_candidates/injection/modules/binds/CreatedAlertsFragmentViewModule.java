package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.createdalerts.CreatedAlertsContract;
import renteto.randstad_candidates.features.offers.main.offers.createdalerts.CreatedAlertsFragment;

/**
 * Binds the View that CreatedAlertsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class CreatedAlertsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a CreatedAlertsFragment.
   */
  @Provides
  static CreatedAlertsFragment provideCreatedAlertsFragment(Fragment fragment) {
    return (CreatedAlertsFragment) fragment;
  }

  @Binds
  abstract CreatedAlertsContract.View bindCreatedAlertsContractView(CreatedAlertsFragment createdAlertsFragment);
}
