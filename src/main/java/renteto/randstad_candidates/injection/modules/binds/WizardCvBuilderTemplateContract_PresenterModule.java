/*
 * Makes Hilt supply WizardCvBuilderTemplatePresenterImpl wherever a fragment's graph requests the
 * CV builder template contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.template.WizardCvBuilderTemplateContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.template.WizardCvBuilderTemplatePresenterImpl;

/**
 * Binds WizardCvBuilderTemplateContract.Presenter to WizardCvBuilderTemplatePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderTemplateContract_PresenterModule {
  /**
   * Dagger must be able to construct the implementation itself. A second binding of this Presenter
   * anywhere in FragmentComponent would be rejected as a duplicate at compile time.
   */
  @Binds
  abstract WizardCvBuilderTemplateContract.Presenter bindWizardCvBuilderTemplateContractPresenter(WizardCvBuilderTemplatePresenterImpl wizardCvBuilderTemplatePresenterImpl);
}
