/*
 * Provider for WizardNifWelcomePresenter. It has no constructor dependencies, so get delegates to
 * newInstance, which calls the no-argument constructor each time.
 */
package renteto.randstad_candidates.features.wizards.nif.welcome;

import javax.inject.Provider;

public final class WizardNifWelcomePresenter_Factory implements Provider {
  @Override
  public WizardNifWelcomePresenter get() {
    return newInstance();
  }

  public static WizardNifWelcomePresenter newInstance() {
    return new WizardNifWelcomePresenter();
  }
}
