package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionFragment;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionContract;

/**
 * Provides the fragment (its GetModule in injection/modules/fragments is installed in no component) and binds the View that WizardSalaryCalculatorRetributionFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorRetributionFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardSalaryCalculatorRetributionFragment.
   */
  @Provides
  static WizardSalaryCalculatorRetributionFragment provideWizardSalaryCalculatorRetributionFragment(Fragment fragment) {
    return (WizardSalaryCalculatorRetributionFragment) fragment;
  }

  @Binds
  abstract WizardSalaryCalculatorRetributionContract.View bindWizardSalaryCalculatorRetributionContractView(WizardSalaryCalculatorRetributionFragment wizardSalaryCalculatorRetributionFragment);
}
