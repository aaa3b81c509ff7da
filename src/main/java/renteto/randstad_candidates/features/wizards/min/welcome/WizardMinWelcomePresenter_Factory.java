/*
 * A provider that builds a new WizardMinWelcomePresenter on each get call with the no-argument
 * constructor, leaving its fields to WizardMinWelcomePresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.min.welcome;

import javax.inject.Provider;

public final class WizardMinWelcomePresenter_Factory implements Provider<WizardMinWelcomePresenter> {
  @Override
  public WizardMinWelcomePresenter get() {
    return newInstance();
  }

  public static WizardMinWelcomePresenter newInstance() {
    return new WizardMinWelcomePresenter();
  }
}
