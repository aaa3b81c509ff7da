/*
 * Routes the min wizard's done-step Presenter interface to its implementation in each fragment
 * graph.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDoneContract;
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDonePresenter;

/**
 * Binds Presenter to WizardMinDonePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinDoneContractModule {
  /**
   * WizardMinDoneFragmentViewModule binds the matching View in the same component, so a presenter
   * that depends on that View can resolve it there.
   */
  @Binds
  abstract WizardMinDoneContract.Presenter bindPresenter(WizardMinDonePresenter wizardMinDonePresenter);
}
