package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.main.MainImpulseContract;
import renteto.randstad_candidates.features.impulse.main.MainImpulseFragment;

/**
 * Binds the View that MainImpulseFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainImpulseFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainImpulseFragment.
   */
  @Provides
  static MainImpulseFragment provideMainImpulseFragment(Fragment fragment) {
    return (MainImpulseFragment) fragment;
  }

  @Binds
  abstract MainImpulseContract.View bindMainImpulseContractView(MainImpulseFragment mainImpulseFragment);
}
