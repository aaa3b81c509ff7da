package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomeFragment;
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomeContract;

/**
 * Binds the View that WizardMinWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardMinWelcomeFragment.
   */
  @Provides
  static WizardMinWelcomeFragment provideWizardMinWelcomeFragment(Fragment fragment) {
    return (WizardMinWelcomeFragment) fragment;
  }

  @Binds
  abstract WizardMinWelcomeContract.View bindWizardMinWelcomeContractView(WizardMinWelcomeFragment wizardMinWelcomeFragment);
}
