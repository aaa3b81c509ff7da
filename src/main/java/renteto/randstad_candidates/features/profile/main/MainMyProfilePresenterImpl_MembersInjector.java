/*
 * Static setters, one per field, that fill the dependencies of a MainMyProfilePresenterImpl, which
 * its factory builds empty. The fields are the view, four interactors, five managers and a
 * CommonsRemoteImpl. Each setter is a plain field write with no checks, so a null argument leaves
 * that field null and a second call replaces the earlier value. The setters are independent of
 * each other, so their order makes no difference to the result.
 */
package renteto.randstad_candidates.features.profile.main;

import renteto.randstad_candidates.interactor.newsletter.NewsletterInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderInteractor;
import renteto.randstad_candidates.interactor.profile.userpoints.UserPointsInteractor;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class MainMyProfilePresenterImpl_MembersInjector {
  /**
   * The view arrives like any other dependency, and the presenter keeps this reference for as long
   * as the field is not reassigned.
   */
  public static void injectView(MainMyProfilePresenterImpl instance,
      MainMyProfileContract.View view) {
    instance.view = view;
  }

  public static void injectMyProfileInteractor(MainMyProfilePresenterImpl instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  /**
   * The parameter is the concrete NewsletterInteractorImpl, so only that class or a subclass can
   * be supplied, unlike the MyProfileInteractor and UserPointsInteractor setters.
   */
  public static void injectNewsletterInteractorImpl(MainMyProfilePresenterImpl instance,
      NewsletterInteractorImpl newsletterInteractorImpl) {
    instance.newsletterInteractorImpl = newsletterInteractorImpl;
  }

  public static void injectUserPointsInteractor(MainMyProfilePresenterImpl instance,
      UserPointsInteractor userPointsInteractor) {
    instance.userPointsInteractor = userPointsInteractor;
  }

  /**
   * Both the setter and the field are named profileSignatureInteractor, while the type is
   * ProfileSignatureHolderInteractor. Search by the field name when tracing where it is used.
   */
  public static void injectProfileSignatureInteractor(MainMyProfilePresenterImpl instance,
      ProfileSignatureHolderInteractor profileSignatureInteractor) {
    instance.profileSignatureInteractor = profileSignatureInteractor;
  }

  public static void injectCandidateInfoManager(MainMyProfilePresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectPreferencesManager(MainMyProfilePresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuManager(MainMyProfilePresenterImpl instance,
      MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectRandstadConfigManager(MainMyProfilePresenterImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }

  /**
   * The same StringManager type is also injected into the languages, studies and push-screen
   * presenters. Whether they share one instance depends on the binding, which is not decided here.
   */
  public static void injectStringManager(MainMyProfilePresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * The parameter is the concrete CommonsRemoteImpl, so only that class or a subclass fits the
   * field.
   */
  public static void injectCommonsRemote(MainMyProfilePresenterImpl instance,
      CommonsRemoteImpl commonsRemote) {
    instance.commonsRemote = commonsRemote;
  }
}
