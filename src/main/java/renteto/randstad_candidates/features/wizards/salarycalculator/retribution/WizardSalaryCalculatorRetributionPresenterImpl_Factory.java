/*
 * Provider for the presenter: get asks the stored view provider for a view on each call and builds
 * a new presenter through newInstance, so every call yields a separate instance. create wraps a
 * view provider, and newInstance only runs the constructor, setting none of the @Inject fields.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import javax.inject.Provider;

public final class WizardSalaryCalculatorRetributionPresenterImpl_Factory implements Provider<WizardSalaryCalculatorRetributionPresenterImpl> {
  private final Provider<WizardSalaryCalculatorRetributionContract.View> viewProvider;

  public WizardSalaryCalculatorRetributionPresenterImpl_Factory(Provider<WizardSalaryCalculatorRetributionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WizardSalaryCalculatorRetributionPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static WizardSalaryCalculatorRetributionPresenterImpl_Factory create(Provider<WizardSalaryCalculatorRetributionContract.View> viewProvider) {
    return new WizardSalaryCalculatorRetributionPresenterImpl_Factory(viewProvider);
  }

  public static WizardSalaryCalculatorRetributionPresenterImpl newInstance(WizardSalaryCalculatorRetributionContract.View view) {
    return new WizardSalaryCalculatorRetributionPresenterImpl(view);
  }
}
