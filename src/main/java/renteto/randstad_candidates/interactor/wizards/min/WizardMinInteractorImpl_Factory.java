/*
 * Provider that builds a fresh WizardMinInteractorImpl with its no-argument constructor on each
 * get() call and sets none of its fields.
 */
package renteto.randstad_candidates.interactor.wizards.min;

import javax.inject.Provider;

public final class WizardMinInteractorImpl_Factory implements Provider<WizardMinInteractorImpl> {
  @Override
  public WizardMinInteractorImpl get() {
    return newInstance();
  }

  public static WizardMinInteractorImpl newInstance() {
    return new WizardMinInteractorImpl();
  }
}
