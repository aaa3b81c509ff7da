package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.main.fragment.MainProfileCvContract;
import renteto.randstad_candidates.features.profile.cv.main.fragment.MainProfileCvFragment;

/**
 * Binds the View that MainProfileCvFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfileCvFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainProfileCvFragment.
   */
  @Provides
  static MainProfileCvFragment provideMainProfileCvFragment(Fragment fragment) {
    return (MainProfileCvFragment) fragment;
  }

  @Binds
  abstract MainProfileCvContract.View bindMainProfileCvContractView(MainProfileCvFragment mainProfileCvFragment);
}
