/*
 * A provider that builds a new WizardMinDonePresenter on each get call with the no-argument
 * constructor, leaving its view field to WizardMinDonePresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.min.done;

import javax.inject.Provider;

public final class WizardMinDonePresenter_Factory implements Provider<WizardMinDonePresenter> {
  @Override
  public WizardMinDonePresenter get() {
    return newInstance();
  }

  public static WizardMinDonePresenter newInstance() {
    return new WizardMinDonePresenter();
  }
}
