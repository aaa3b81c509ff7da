/*
 * Presents the summary welcome fragment to its presenter as WizardSummaryWelcomeContract.View,
 * taking the concrete fragment from bindings already in the fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomeContract;
import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomeFragment;

/**
 * Binds the View that WizardSummaryWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSummaryWelcomeFragmentViewModule {
  /**
   * No provider here narrows Fragment to WizardSummaryWelcomeFragment, so that type has to be
   * resolvable some other way.
   */
  @Binds
  abstract WizardSummaryWelcomeContract.View bindWizardSummaryWelcomeContractView(WizardSummaryWelcomeFragment wizardSummaryWelcomeFragment);
}
