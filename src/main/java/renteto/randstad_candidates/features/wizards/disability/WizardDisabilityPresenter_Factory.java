/*
 * Provider that builds a WizardDisabilityPresenter with its no-argument constructor; get returns a
 * new instance on each call.
 */
package renteto.randstad_candidates.features.wizards.disability;

import javax.inject.Provider;

public final class WizardDisabilityPresenter_Factory implements Provider<WizardDisabilityPresenter> {
  @Override
  public WizardDisabilityPresenter get() {
    return newInstance();
  }

  public static WizardDisabilityPresenter newInstance() {
    return new WizardDisabilityPresenter();
  }
}
