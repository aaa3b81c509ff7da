package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.digitalmindset.main.fragment.DigitalMindsetWelcomeContract;
import renteto.randstad_candidates.features.digitalmindset.main.fragment.DigitalMindsetWelcomeFragment;

/**
 * Binds the View that DigitalMindsetWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DigitalMindsetWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a DigitalMindsetWelcomeFragment.
   */
  @Provides
  static DigitalMindsetWelcomeFragment provideDigitalMindsetWelcomeFragment(Fragment fragment) {
    return (DigitalMindsetWelcomeFragment) fragment;
  }

  @Binds
  abstract DigitalMindsetWelcomeContract.View bindDigitalMindsetWelcomeContractView(DigitalMindsetWelcomeFragment digitalMindsetWelcomeFragment);
}
