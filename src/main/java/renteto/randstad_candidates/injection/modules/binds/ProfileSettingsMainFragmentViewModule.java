package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.settings.main.fragment.ProfileSettingsMainContract;
import renteto.randstad_candidates.features.settings.main.fragment.ProfileSettingsMainFragment;

/**
 * Binds the View that ProfileSettingsMainFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileSettingsMainFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileSettingsMainFragment.
   */
  @Provides
  static ProfileSettingsMainFragment provideProfileSettingsMainFragment(Fragment fragment) {
    return (ProfileSettingsMainFragment) fragment;
  }

  @Binds
  abstract ProfileSettingsMainContract.View bindProfileSettingsMainContractView(ProfileSettingsMainFragment profileSettingsMainFragment);
}
