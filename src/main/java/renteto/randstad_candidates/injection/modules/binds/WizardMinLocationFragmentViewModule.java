package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationContract;
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationFragment;

/**
 * Binds the View that WizardMinLocationFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinLocationFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardMinLocationFragment.
   */
  @Provides
  static WizardMinLocationFragment provideWizardMinLocationFragment(Fragment fragment) {
    return (WizardMinLocationFragment) fragment;
  }

  @Binds
  abstract WizardMinLocationContract.View bindWizardMinLocationContractView(WizardMinLocationFragment wizardMinLocationFragment);
}
