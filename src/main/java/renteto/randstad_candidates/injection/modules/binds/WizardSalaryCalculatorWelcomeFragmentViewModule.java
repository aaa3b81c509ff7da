/*
 * Lets the welcome step's presenter receive its fragment as
 * WizardSalaryCalculatorWelcomeContract.View. Hilt supplies the current Fragment, the provider
 * narrows it to WizardSalaryCalculatorWelcomeFragment, and the abstract binding reuses that result
 * as the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.welcome.WizardSalaryCalculatorWelcomeContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.welcome.WizardSalaryCalculatorWelcomeFragment;

/**
 * Binds the View that WizardSalaryCalculatorWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSalaryCalculatorWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardSalaryCalculatorWelcomeFragment.
   */
  @Provides
  static WizardSalaryCalculatorWelcomeFragment provideWizardSalaryCalculatorWelcomeFragment(Fragment fragment) {
    // Hands back the very fragment Hilt is injecting, so the View and the fragment are one object.
    return (WizardSalaryCalculatorWelcomeFragment) fragment;
  }

  /**
   * Has no cast of its own and relies on the provider above.
   */
  @Binds
  abstract WizardSalaryCalculatorWelcomeContract.View bindWizardSalaryCalculatorWelcomeContractView(WizardSalaryCalculatorWelcomeFragment wizardSalaryCalculatorWelcomeFragment);
}
