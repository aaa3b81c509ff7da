package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.main.MainMyProfileContract;
import renteto.randstad_candidates.features.profile.main.MainMyProfileFragment;

/**
 * Binds the View that MainMyProfileFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainMyProfileFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainMyProfileFragment.
   */
  @Provides
  static MainMyProfileFragment provideMainMyProfileFragment(Fragment fragment) {
    return (MainMyProfileFragment) fragment;
  }

  @Binds
  abstract MainMyProfileContract.View bindMainMyProfileContractView(MainMyProfileFragment mainMyProfileFragment);
}
