/*
 * Presents the edit fragment to its presenter as WizardSummaryEditContract.View, reusing whatever
 * WizardSummaryEditFragment the fragment component can already supply.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditContract;
import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditFragment;

/**
 * Binds the View that WizardSummaryEditFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSummaryEditFragmentViewModule {
  /**
   * This module adds no binding for the concrete fragment type, so the View resolves only if the
   * component provides one.
   */
  @Binds
  abstract WizardSummaryEditContract.View bindWizardSummaryEditContractView(WizardSummaryEditFragment wizardSummaryEditFragment);
}
