/*
 * Fills the myProfileV2Remote field of an already built SocialMediaInteractorImpl, because its
 * factory supplies no dependencies; the argument is stored unchanged, null included.
 */
package renteto.randstad_candidates.interactor.personaldata.socialmedia;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class SocialMediaInteractorImpl_MembersInjector {
  /**
   * Injects the field {@code socialmediainteractorimpl.myProfileV2Remote}.
   */
  public static void injectMyProfileV2Remote(SocialMediaInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2Remote) {
    instance.myProfileV2Remote = myProfileV2Remote;
  }
}
