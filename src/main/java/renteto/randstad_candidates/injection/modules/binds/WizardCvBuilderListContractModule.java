/*
 * Makes Hilt supply WizardCvBuilderListPresenterImpl wherever a fragment's graph requests the CV
 * builder list contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.list.WizardCvBuilderListContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.list.WizardCvBuilderListPresenterImpl;

/**
 * Binds Presenter to WizardCvBuilderListPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderListContractModule {
  /**
   * Dagger must be able to construct WizardCvBuilderListPresenterImpl. Binding this Presenter
   * twice in FragmentComponent is a duplicate error.
   */
  @Binds
  abstract WizardCvBuilderListContract.Presenter bindPresenter(WizardCvBuilderListPresenterImpl wizardCvBuilderListPresenterImpl);
}
