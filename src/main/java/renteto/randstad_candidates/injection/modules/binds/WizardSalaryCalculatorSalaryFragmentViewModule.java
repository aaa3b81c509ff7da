/*
 * Exposes the fragment being injected as the salary step's View. A static provider narrows Hilt's
 * generic Fragment to WizardSalaryCalculatorSalaryFragment, and a binding then presents that
 * object to the presenter as WizardSalaryCalculatorSalaryContract.View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryFragment;

/**
 * Binds the View that WizardSalaryCalculatorSalaryFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorSalaryFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardSalaryCalculatorSalaryFragment.
   */
  @Provides
  static WizardSalaryCalculatorSalaryFragment provideWizardSalaryCalculatorSalaryFragment(Fragment fragment) {
    // Returns the injected fragment itself, not a new instance.
    return (WizardSalaryCalculatorSalaryFragment) fragment;
  }

  /**
   * Depends on the provider above, so the View resolves only through that cast.
   */
  @Binds
  abstract WizardSalaryCalculatorSalaryContract.View bindWizardSalaryCalculatorSalaryContractView(WizardSalaryCalculatorSalaryFragment wizardSalaryCalculatorSalaryFragment);
}
