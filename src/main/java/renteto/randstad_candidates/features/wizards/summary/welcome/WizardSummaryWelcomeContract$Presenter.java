package renteto.randstad_candidates.features.wizards.summary.welcome;

/**
 * Declares no methods, so the fragment can make no calls on its presenter.
 */
public interface WizardSummaryWelcomeContract$Presenter {}
