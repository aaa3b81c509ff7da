/*
 * Supplies a static helper that builds a WizardCvInteractor through its no-argument constructor.
 */
package renteto.randstad_candidates.interactor.wizards.cv;

import dagger.internal.Provider;

public abstract class WizardCvInteractor_Factory implements Provider {
  public static WizardCvInteractor newInstance() {
    return new WizardCvInteractor();
  }
}
