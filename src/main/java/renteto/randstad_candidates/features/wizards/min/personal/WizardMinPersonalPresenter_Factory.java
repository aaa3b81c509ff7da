/*
 * A provider that builds a new WizardMinPersonalPresenter on each get call with the no-argument
 * constructor, leaving its fields to WizardMinPersonalPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.min.personal;

import javax.inject.Provider;

public final class WizardMinPersonalPresenter_Factory implements Provider<WizardMinPersonalPresenter> {
  @Override
  public WizardMinPersonalPresenter get() {
    return newInstance();
  }

  public static WizardMinPersonalPresenter newInstance() {
    return new WizardMinPersonalPresenter();
  }
}
