package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.profile.welcome.ProfileWelcomeContract;
import renteto.randstad_candidates.features.wizards.profile.welcome.ProfileWelcomeFragment;

/**
 * Binds the View that ProfileWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileWelcomeFragment.
   */
  @Provides
  static ProfileWelcomeFragment provideProfileWelcomeFragment(Fragment fragment) {
    return (ProfileWelcomeFragment) fragment;
  }

  @Binds
  abstract ProfileWelcomeContract.View bindProfileWelcomeContractView(ProfileWelcomeFragment profileWelcomeFragment);
}
