/*
 * Makes WizardSummaryWelcomeContract.Presenter injectable at fragment level, answered by a
 * WizardSummaryWelcomePresenterImpl that Dagger constructs with its own dependencies.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomeContract;
import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomePresenterImpl;

/**
 * Binds WizardSummaryWelcomeContract.Presenter to WizardSummaryWelcomePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSummaryWelcomeContract_PresenterModule {
  /**
   * An activity-level site that requests this Presenter cannot see this fragment-component
   * binding.
   */
  @Binds
  abstract WizardSummaryWelcomeContract.Presenter bindWizardSummaryWelcomeContractPresenter(WizardSummaryWelcomePresenterImpl wizardSummaryWelcomePresenterImpl);
}
