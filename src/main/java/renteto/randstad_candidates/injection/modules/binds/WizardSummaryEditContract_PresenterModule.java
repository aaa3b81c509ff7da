/*
 * Resolves WizardSummaryEditContract.Presenter to WizardSummaryEditPresenterImpl for
 * fragment-level injection sites.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditContract;
import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditPresenterImpl;

/**
 * Binds WizardSummaryEditContract.Presenter to WizardSummaryEditPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardSummaryEditContract_PresenterModule {
  /**
   * The edit View binding shares this fragment component, so the impl can take it as a dependency;
   * an unscoped impl is rebuilt per injection.
   */
  @Binds
  abstract WizardSummaryEditContract.Presenter bindWizardSummaryEditContractPresenter(WizardSummaryEditPresenterImpl wizardSummaryEditPresenterImpl);
}
