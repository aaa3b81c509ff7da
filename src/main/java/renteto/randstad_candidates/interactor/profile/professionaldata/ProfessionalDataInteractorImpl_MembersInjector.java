/*
 * Fills the myProfileV2Remote field of an already built ProfessionalDataInteractorImpl, because
 * its factory hands over no dependencies; the argument is stored unchanged, even when null.
 */
package renteto.randstad_candidates.interactor.profile.professionaldata;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ProfessionalDataInteractorImpl_MembersInjector {
  /**
   * Injects the field {@code professionaldatainteractorimpl.myProfileV2Remote}.
   */
  public static void injectMyProfileV2Remote(ProfessionalDataInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2Remote) {
    instance.myProfileV2Remote = myProfileV2Remote;
  }
}
