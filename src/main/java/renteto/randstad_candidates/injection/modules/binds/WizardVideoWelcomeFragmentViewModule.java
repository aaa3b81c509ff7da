package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.video.welcome.WizardVideoWelcomeContract;
import renteto.randstad_candidates.features.wizards.video.welcome.WizardVideoWelcomeFragment;

/**
 * Binds the View that WizardVideoWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardVideoWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardVideoWelcomeFragment.
   */
  @Provides
  static WizardVideoWelcomeFragment provideWizardVideoWelcomeFragment(Fragment fragment) {
    return (WizardVideoWelcomeFragment) fragment;
  }

  @Binds
  abstract WizardVideoWelcomeContract.View bindWizardVideoWelcomeContractView(WizardVideoWelcomeFragment wizardVideoWelcomeFragment);
}
