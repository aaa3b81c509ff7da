/*
 * Six static setters, each writing one dependency of a BasePresenterImpl straight to its field:
 * the view, four managers and the session account interactor. No setter depends on another, so
 * they can run in any order, and a repeated call replaces the earlier value.
 */
package renteto.randstad_candidates.features.base;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.CandidateSessionManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public abstract class BasePresenterImpl_MembersInjector {
  /**
   * The presenter gets its view by injection, so this reference is whatever the component binds to
   * BaseContract.View.
   */
  public static void injectView(BasePresenterImpl instance, BaseContract.View view) { 
    instance.view = view;
  }

  public static void injectRandstadConfigManager(BasePresenterImpl instance,
      RandstadConfigManager randstadConfigManager) { 
    instance.randstadConfigManager = randstadConfigManager;
  }

  public static void injectCandidateSessionManager(BasePresenterImpl instance,
      CandidateSessionManager candidateSessionManager) { 
    instance.candidateSessionManager = candidateSessionManager;
  }

  public static void injectPreferencesManager(BasePresenterImpl instance,
      PreferencesManager preferencesManager) { 
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Typed to the concrete SessionAccountInteractorImpl rather than an interface, so only that
   * class or a subclass fits here.
   */
  public static void injectSessionAccountInteractor(BasePresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) { 
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  public static void injectCandidateInfoManager(BasePresenterImpl instance,
      CandidateInfoManager candidateInfoManager) { 
    instance.candidateInfoManager = candidateInfoManager;
  }
}
