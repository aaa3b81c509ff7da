/*
 * Supplies eleven static setters for OfferDetailPresenter's fields: its view, five interactors,
 * the commons remote and four managers. The factory builds the presenter with no arguments, so
 * each of these fields stays unset until its setter runs. Every setter assigns straight to its
 * field with no null check, and calling one again replaces the value. The setters are independent
 * and can run in any order, but all must finish before the presenter uses its dependencies.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity;

import renteto.randstad_candidates.interactor.OfferDetailInteractorImpl;
import renteto.randstad_candidates.interactor.OfferFavoriteInteractorImpl;
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractor;
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.StringManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailPresenter_MembersInjector {
  // The view arrives as a field here, not as a constructor argument.
  public static void injectView(OfferDetailPresenter instance, OfferDetailContract.View view) {
    instance.view = view;
  }

  // Takes the concrete OfferDetailInteractorImpl, so any replacement must be that class or a
  // subclass of it.
  public static void injectOfferDetailInteractorImpl(OfferDetailPresenter instance,
      OfferDetailInteractorImpl offerDetailInteractorImpl) {
    instance.offerDetailInteractorImpl = offerDetailInteractorImpl;
  }

  // Also typed to a concrete class, OfferFavoriteInteractorImpl.
  public static void injectOfferFavoriteInteractor(OfferDetailPresenter instance,
      OfferFavoriteInteractorImpl offerFavoriteInteractor) {
    instance.offerFavoriteInteractor = offerFavoriteInteractor;
  }

  public static void injectMyProfileInteractor(OfferDetailPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  // Typed to the concrete CommonsRemoteImpl rather than an interface.
  public static void injectCommonsRemote(OfferDetailPresenter instance,
      CommonsRemoteImpl commonsRemote) {
    instance.commonsRemote = commonsRemote;
  }

  public static void injectCandidateInfoManager(OfferDetailPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectPreferencesManager(OfferDetailPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectScreeningQuestionsInteractor(OfferDetailPresenter instance,
      ScreeningQuestionsInteractor screeningQuestionsInteractor) {
    instance.screeningQuestionsInteractor = screeningQuestionsInteractor;
  }

  public static void injectRandstadConfigManager(OfferDetailPresenter instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }

  public static void injectAvailabilityInteractor(OfferDetailPresenter instance,
      AvailabilityInteractor availabilityInteractor) {
    instance.availabilityInteractor = availabilityInteractor;
  }

  public static void injectStringManager(OfferDetailPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
