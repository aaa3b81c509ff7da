/*
 * Provider that returns a new WizardMinErrorInteractorImpl from its no-argument constructor on
 * every get() call, without setting its dependencies.
 */
package renteto.randstad_candidates.interactor.wizards.min;

import javax.inject.Provider;

public final class WizardMinErrorInteractorImpl_Factory implements Provider<WizardMinErrorInteractorImpl> {
  @Override
  public WizardMinErrorInteractorImpl get() {
    return newInstance();
  }

  public static WizardMinErrorInteractorImpl newInstance() {
    return new WizardMinErrorInteractorImpl();
  }
}
