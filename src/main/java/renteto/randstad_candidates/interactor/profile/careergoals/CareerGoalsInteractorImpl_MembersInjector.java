/*
 * Fills the myProfileV2Remote field of an already built CareerGoalsInteractorImpl, because its
 * factory gives no dependencies; the reference is stored as given, null included.
 */
package renteto.randstad_candidates.interactor.profile.careergoals;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class CareerGoalsInteractorImpl_MembersInjector {
  /**
   * Injects the field {@code careergoalsinteractorimpl.myProfileV2Remote}.
   */
  public static void injectMyProfileV2Remote(CareerGoalsInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2Remote) {
    instance.myProfileV2Remote = myProfileV2Remote;
  }
}
