/*
 * Declares View and Presenter types for the summary welcome step, both without members.
 */
package renteto.randstad_candidates.features.wizards.summary.welcome;

import renteto.randstad_candidates.features.base.BaseView;

public interface WizardSummaryWelcomeContract {

  public interface View extends BaseView {}

  public interface Presenter {}
}
