/*
 * A provider that builds a new WizardMinLocationPresenter on each get call with the no-argument
 * constructor, leaving its fields to WizardMinLocationPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.min.location;

import javax.inject.Provider;

public final class WizardMinLocationPresenter_Factory implements Provider<WizardMinLocationPresenter> {
  @Override
  public WizardMinLocationPresenter get() {
    return newInstance();
  }

  public static WizardMinLocationPresenter newInstance() {
    return new WizardMinLocationPresenter();
  }
}
