/*
 * Provider that creates a new WizardMinPresenter on every get, with no arguments. Its fields are
 * injected afterwards.
 */
package renteto.randstad_candidates.features.wizards.min.activity;

import javax.inject.Provider;

public final class WizardMinPresenter_Factory implements Provider<WizardMinPresenter> {
  @Override
  public WizardMinPresenter get() {
    return newInstance();
  }

  public static WizardMinPresenter newInstance() {
    return new WizardMinPresenter();
  }
}
