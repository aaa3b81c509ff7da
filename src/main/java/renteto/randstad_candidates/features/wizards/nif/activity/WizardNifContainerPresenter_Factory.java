/*
 * A provider that builds a new WizardNifContainerPresenter on each get call with the no-argument
 * constructor, leaving its fields to WizardNifContainerPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.nif.activity;

import javax.inject.Provider;

public final class WizardNifContainerPresenter_Factory implements Provider<WizardNifContainerPresenter> {
  @Override
  public WizardNifContainerPresenter get() {
    return newInstance();
  }

  public static WizardNifContainerPresenter newInstance() {
    return new WizardNifContainerPresenter();
  }
}
