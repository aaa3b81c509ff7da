/*
 * Assigns the injected presenter straight into the fragment's package-visible field, which is why
 * that field is not private.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardSalaryCalculatorRetributionFragment_MembersInjector {
  public static void injectPresenter(WizardSalaryCalculatorRetributionFragment instance,
      WizardSalaryCalculatorRetributionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
