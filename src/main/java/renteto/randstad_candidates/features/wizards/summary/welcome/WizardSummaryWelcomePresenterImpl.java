/*
 * Acts as the presenter for the summary welcome step. It only keeps the view it receives through
 * constructor injection and adds no behaviour of its own.
 */
package renteto.randstad_candidates.features.wizards.summary.welcome;

import javax.inject.Inject;

public class WizardSummaryWelcomePresenterImpl implements WizardSummaryWelcomeContract.Presenter {

  private final WizardSummaryWelcomeContract.View view;

  @Inject
  public WizardSummaryWelcomePresenterImpl(final WizardSummaryWelcomeContract.View injectView) {
    this.view = injectView;
  }
}
