/*
 * Creates a WizardVideoWelcomePresenterImpl with its no-argument constructor.
 */
package renteto.randstad_candidates.features.wizards.video.welcome;

import javax.inject.Provider;

public final class WizardVideoWelcomePresenterImpl_Factory implements Provider {
  @Override
  public WizardVideoWelcomePresenterImpl get() {
    // Each call builds a new, separate presenter, and no fields are injected here.
    return newInstance();
  }

  public static WizardVideoWelcomePresenterImpl newInstance() {
    return new WizardVideoWelcomePresenterImpl();
  }
}
