/*
 * Provider that creates a fresh WizardMinLocationInteractorImpl with its no-argument constructor
 * each time get() is called. Its dependencies are assigned elsewhere.
 */
package renteto.randstad_candidates.interactor.wizards.min;

import javax.inject.Provider;

public final class WizardMinLocationInteractorImpl_Factory implements Provider<WizardMinLocationInteractorImpl> {
  @Override
  public WizardMinLocationInteractorImpl get() {
    return newInstance();
  }

  public static WizardMinLocationInteractorImpl newInstance() {
    return new WizardMinLocationInteractorImpl();
  }
}
