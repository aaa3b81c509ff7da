/*
 * Wires the home presenter to its eleven collaborators: its view, several interactors (profile,
 * favourites, alerts, home data), a remote source, and managers for strings, preferences,
 * candidate info and configuration. The factory creates the presenter with none of these set. Each
 * static method writes exactly one field and does nothing else, so the calls can run in any order.
 * A field is filled only once its own setter has run, so presenter code that touches a field
 * earlier sees whatever the constructor left there.
 */
package renteto.randstad_candidates.features.offers.main.home;

import renteto.randstad_candidates.interactor.AlertsInteractorImpl;
import renteto.randstad_candidates.interactor.MainHomeInteractorImpl;
import renteto.randstad_candidates.interactor.OfferFavoriteInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainNewHomePresenter_MembersInjector {
  /**
   * This interactor is typed by its interface. The profileInteractor set further down is a
   * separate field with a concrete type, so the two are assigned independently.
   */
  public static void injectMyProfileInteractor(MainNewHomePresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  /**
   * The view is held as the contract type, so any MainHomeNewContract.View implementation can be
   * passed in.
   */
  public static void injectMainHomeView(MainNewHomePresenter instance,
      MainHomeNewContract.View mainHomeView) {
    instance.mainHomeView = mainHomeView;
  }

  public static void injectStringManager(MainNewHomePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCommonsRemote(MainNewHomePresenter instance,
      CommonsRemoteImpl commonsRemote) {
    instance.commonsRemote = commonsRemote;
  }

  public static void injectCandidateInfoManager(MainNewHomePresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectPreferencesManager(MainNewHomePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectProfileInteractor(MainNewHomePresenter instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectOfferFavoriteInteractor(MainNewHomePresenter instance,
      OfferFavoriteInteractorImpl offerFavoriteInteractor) {
    instance.offerFavoriteInteractor = offerFavoriteInteractor;
  }

  /**
   * The created-alerts presenter's injector also assigns this interactor type, into that
   * presenter's own field.
   */
  public static void injectAlertsInteractor(MainNewHomePresenter instance,
      AlertsInteractorImpl alertsInteractor) {
    instance.alertsInteractor = alertsInteractor;
  }

  public static void injectMainHomeInteractor(MainNewHomePresenter instance,
      MainHomeInteractorImpl mainHomeInteractor) {
    instance.mainHomeInteractor = mainHomeInteractor;
  }

  public static void injectRandstadConfigManager(MainNewHomePresenter instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}
