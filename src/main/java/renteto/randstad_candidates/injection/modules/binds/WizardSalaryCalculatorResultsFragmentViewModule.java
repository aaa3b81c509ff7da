/*
 * Turns the Fragment that Hilt's fragment component already holds into the results screen's View.
 * The provider casts it to the concrete fragment type, and the binding exposes that type as
 * WizardSalaryCalculatorResultsContract.View, so a presenter in the same component receives its
 * own fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsFragment;

/**
 * Binds the View that WizardSalaryCalculatorResultsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorResultsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardSalaryCalculatorResultsFragment.
   */
  @Provides
  static WizardSalaryCalculatorResultsFragment provideWizardSalaryCalculatorResultsFragment(Fragment fragment) {
    // No new object is made; the value returned is the same fragment instance Hilt is injecting.
    return (WizardSalaryCalculatorResultsFragment) fragment;
  }

  @Binds
  abstract WizardSalaryCalculatorResultsContract.View bindWizardSalaryCalculatorResultsContractView(WizardSalaryCalculatorResultsFragment wizardSalaryCalculatorResultsFragment);
}
