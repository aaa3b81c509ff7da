/*
 * Writes the profile remote directly into the myProfileRemote field of a
 * WizardMinLocationInteractorImpl, overwriting any value set before.
 */
package renteto.randstad_candidates.interactor.wizards.min;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class WizardMinLocationInteractorImpl_MembersInjector {
  public static void injectMyProfileRemote(WizardMinLocationInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
