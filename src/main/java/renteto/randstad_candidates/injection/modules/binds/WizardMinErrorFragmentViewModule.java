package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorContract;
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorFragment;

/**
 * Binds the View that WizardMinErrorFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinErrorFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardMinErrorFragment.
   */
  @Provides
  static WizardMinErrorFragment provideWizardMinErrorFragment(Fragment fragment) {
    return (WizardMinErrorFragment) fragment;
  }

  @Binds
  abstract WizardMinErrorContract.View bindWizardMinErrorContractView(WizardMinErrorFragment wizardMinErrorFragment);
}
