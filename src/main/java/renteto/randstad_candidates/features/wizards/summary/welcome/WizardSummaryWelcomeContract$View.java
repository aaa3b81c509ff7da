package renteto.randstad_candidates.features.wizards.summary.welcome;

import renteto.randstad_candidates.features.base.BaseView;

/**
 * Ties BaseView to this screen's presenter type and adds no methods of its own.
 */
public interface WizardSummaryWelcomeContract$View extends BaseView {}
