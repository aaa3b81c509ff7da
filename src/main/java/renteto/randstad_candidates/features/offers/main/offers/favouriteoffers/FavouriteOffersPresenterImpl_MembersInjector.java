/*
 * Wires the favourite-offers presenter to its view, its string manager and two interactors: one
 * for offer lists and one for favourites. Each static method assigns one field as passed, without
 * checks. None reads another field, so the four calls can run in any order.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers;

import renteto.randstad_candidates.interactor.MyOffersListInteractorImpl;
import renteto.randstad_candidates.interactor.OfferFavoriteInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class FavouriteOffersPresenterImpl_MembersInjector {
  public static void injectView(FavouriteOffersPresenterImpl instance,
      FavouriteOffersContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(FavouriteOffersPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * This field is typed as the offers-list interactor. It is distinct from offerFavoriteInteractor
   * below, and each has its own setter.
   */
  public static void injectOffersInteractor(FavouriteOffersPresenterImpl instance,
      MyOffersListInteractorImpl offersInteractor) {
    instance.offersInteractor = offersInteractor;
  }

  public static void injectOfferFavoriteInteractor(FavouriteOffersPresenterImpl instance,
      OfferFavoriteInteractorImpl offerFavoriteInteractor) {
    instance.offerFavoriteInteractor = offerFavoriteInteractor;
  }
}
