package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDoneContract;
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDoneFragment;

/**
 * Binds the View that WizardMinDoneFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinDoneFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardMinDoneFragment.
   */
  @Provides
  static WizardMinDoneFragment provideWizardMinDoneFragment(Fragment fragment) {
    return (WizardMinDoneFragment) fragment;
  }

  @Binds
  abstract WizardMinDoneContract.View bindWizardMinDoneContractView(WizardMinDoneFragment wizardMinDoneFragment);
}
