/*
 * Provider that builds a new WizardJobtypeContainerPresenter on every get, with no constructor
 * arguments. Its fields are filled in afterwards by the members injector.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity;

import javax.inject.Provider;

public final class WizardJobtypeContainerPresenter_Factory implements Provider<WizardJobtypeContainerPresenter> {
  @Override
  public WizardJobtypeContainerPresenter get() {
    return newInstance();
  }

  public static WizardJobtypeContainerPresenter newInstance() {
    return new WizardJobtypeContainerPresenter();
  }
}
