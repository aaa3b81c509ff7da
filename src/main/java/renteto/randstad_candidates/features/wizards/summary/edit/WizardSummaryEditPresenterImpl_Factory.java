/*
 * Provider that builds the presenter with the view from `ProvidesModule`'s fragment factory
 * method. `newInstance` only calls the constructor, so the interactor fields are filled
 * separately.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import javax.inject.Provider;

public final class WizardSummaryEditPresenterImpl_Factory implements Provider {
  @Override
  public Object get() {
    return newInstance(ProvidesModule_WizardSummaryEditFragmentFactory.providesWizardSummaryEditFragment());
  }

  public static WizardSummaryEditPresenterImpl newInstance(WizardSummaryEditContract.View view) {
    return new WizardSummaryEditPresenterImpl(view);
  }
}
