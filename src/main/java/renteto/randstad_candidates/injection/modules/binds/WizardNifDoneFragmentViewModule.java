package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.nif.done.WizardNifDoneContract;
import renteto.randstad_candidates.features.wizards.nif.done.WizardNifDoneFragment;

/**
 * Binds the View that WizardNifDoneFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardNifDoneFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardNifDoneFragment.
   */
  @Provides
  static WizardNifDoneFragment provideWizardNifDoneFragment(Fragment fragment) {
    return (WizardNifDoneFragment) fragment;
  }

  @Binds
  abstract WizardNifDoneContract.View bindWizardNifDoneContractView(WizardNifDoneFragment wizardNifDoneFragment);
}
