/*
 * Creates presenters for Dagger from a view provider, and each get call builds a new instance.
 * Only the constructor argument is supplied here; the members injector sets the interactor field
 * separately.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import javax.inject.Provider;

public final class WizardSummaryPresenterImpl_Factory implements Provider {
  private final Provider<WizardSummaryContract.View> viewProvider;

  public WizardSummaryPresenterImpl_Factory(Provider<WizardSummaryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WizardSummaryPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static WizardSummaryPresenterImpl newInstance(WizardSummaryContract.View view) {
    return new WizardSummaryPresenterImpl(view);
  }
}
