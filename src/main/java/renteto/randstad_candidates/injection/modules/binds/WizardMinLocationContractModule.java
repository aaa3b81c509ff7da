/*
 * Binds the min wizard's location-step Presenter interface to its implementation for fragment
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationContract;
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationPresenter;

/**
 * Binds Presenter to WizardMinLocationPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardMinLocationContractModule {
  /**
   * ActivityComponent cannot reach this, since parent graphs cannot see child bindings, while the
   * location fragment and anything else in its FragmentComponent can inject it.
   */
  @Binds
  abstract WizardMinLocationContract.Presenter bindPresenter(WizardMinLocationPresenter wizardMinLocationPresenter);
}
