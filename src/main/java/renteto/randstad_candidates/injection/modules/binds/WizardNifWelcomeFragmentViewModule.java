package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.nif.welcome.WizardNifWelcomeFragment;
import renteto.randstad_candidates.features.wizards.nif.welcome.WizardNifWelcomeContract;

/**
 * Binds the View that WizardNifWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardNifWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardNifWelcomeFragment.
   */
  @Provides
  static WizardNifWelcomeFragment provideWizardNifWelcomeFragment(Fragment fragment) {
    return (WizardNifWelcomeFragment) fragment;
  }

  @Binds
  abstract WizardNifWelcomeContract.View bindWizardNifWelcomeContractView(WizardNifWelcomeFragment wizardNifWelcomeFragment);
}
