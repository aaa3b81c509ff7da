/*
 * Provider for WizardNifDonePresenter. The presenter has no constructor dependencies, so get just
 * delegates to newInstance, which calls the no-argument constructor.
 */
package renteto.randstad_candidates.features.wizards.nif.done;

import javax.inject.Provider;

public final class WizardNifDonePresenter_Factory implements Provider {
  @Override
  public WizardNifDonePresenter get() {
    return newInstance();
  }

  public static WizardNifDonePresenter newInstance() {
    return new WizardNifDonePresenter();
  }
}
