/*
 * A provider that builds a new WizardMinErrorPresenter on each get call with the no-argument
 * constructor, leaving its fields to WizardMinErrorPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.min.error;

import javax.inject.Provider;

public final class WizardMinErrorPresenter_Factory implements Provider<WizardMinErrorPresenter> {
  @Override
  public WizardMinErrorPresenter get() {
    return newInstance();
  }

  public static WizardMinErrorPresenter newInstance() {
    return new WizardMinErrorPresenter();
  }
}
