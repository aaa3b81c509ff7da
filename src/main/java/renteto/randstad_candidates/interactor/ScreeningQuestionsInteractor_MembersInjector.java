/*
 * Assigns three remotes and the configuration manager to fields of an already built
 * ScreeningQuestionsInteractor, one direct write per static setter. Since the object exists before
 * these run, its constructor cannot depend on them; the setters have no required order and each
 * replaces any earlier value.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.OffersRemoteImpl;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public abstract class ScreeningQuestionsInteractor_MembersInjector {
  public static void injectOffersRemote(ScreeningQuestionsInteractor instance,
      OffersRemoteImpl offersRemote) {
    instance.offersRemote = offersRemote;
  }

  public static void injectCommonsRemote(ScreeningQuestionsInteractor instance,
      CommonsRemoteImpl commonsRemote) {
    instance.commonsRemote = commonsRemote;
  }

  public static void injectMyProfileRemoteImpl(ScreeningQuestionsInteractor instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }

  /**
   * The argument is stored unchecked, so passing null leaves the field null.
   */
  public static void injectRandstadConfigManager(ScreeningQuestionsInteractor instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}
