/*
 * Creates a WizardWishedJobContainerPresenter with its no-argument constructor.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity;

import javax.inject.Provider;

public final class WizardWishedJobContainerPresenter_Factory implements Provider {
  @Override
  public WizardWishedJobContainerPresenter get() {
    // Each call builds a new, separate presenter, and no fields are injected here.
    return newInstance();
  }

  public static WizardWishedJobContainerPresenter newInstance() {
    return new WizardWishedJobContainerPresenter();
  }
}
