/*
 * Resolves WizardSummaryContract.Presenter to WizardSummaryPresenterImpl for activity-level
 * injection and for fragments within those activities.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.summary.activity.WizardSummaryContract;
import renteto.randstad_candidates.features.wizards.summary.activity.WizardSummaryPresenterImpl;

/**
 * Binds WizardSummaryContract.Presenter to WizardSummaryPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardSummaryContract_PresenterModule {
  /**
   * The summary View is also bound in the activity component, so the impl may inject it directly.
   */
  @Binds
  abstract WizardSummaryContract.Presenter bindWizardSummaryContractPresenter(WizardSummaryPresenterImpl wizardSummaryPresenterImpl);
}
