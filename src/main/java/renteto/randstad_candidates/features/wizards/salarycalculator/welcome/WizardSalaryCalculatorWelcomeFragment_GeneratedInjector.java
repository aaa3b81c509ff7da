/*
 * Hilt entry point installed in the fragment component. Through it, the fragment's Hilt component
 * fills the fragment's @Inject fields by passing the fragment to its single method.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardSalaryCalculatorWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardSalaryCalculatorWelcomeFragment_GeneratedInjector {
  void injectWizardSalaryCalculatorWelcomeFragment(
      WizardSalaryCalculatorWelcomeFragment fragment
  );
}
