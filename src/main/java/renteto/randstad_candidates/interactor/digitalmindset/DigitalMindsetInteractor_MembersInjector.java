/*
 * Fills the myProfileRemote field of an already built DigitalMindsetInteractor, because its
 * factory passes no dependencies; the given reference, even null, is stored as is.
 */
package renteto.randstad_candidates.interactor.digitalmindset;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class DigitalMindsetInteractor_MembersInjector {
  /**
   * Injects the field {@code digitalmindsetinteractor.myProfileRemote}.
   */
  public static void injectMyProfileRemote(DigitalMindsetInteractor instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
