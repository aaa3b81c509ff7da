package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalContract;
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalFragment;

/**
 * Binds the View that WizardMinPersonalFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinPersonalFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardMinPersonalFragment.
   */
  @Provides
  static WizardMinPersonalFragment provideWizardMinPersonalFragment(Fragment fragment) {
    return (WizardMinPersonalFragment) fragment;
  }

  @Binds
  abstract WizardMinPersonalContract.View bindWizardMinPersonalContractView(WizardMinPersonalFragment wizardMinPersonalFragment);
}
