/*
 * Fills the five injectable fields of a ReferenceCheckWebPresenter: the view, the web view and
 * reference check interactors, and the preferences and rating managers. Each static method assigns
 * exactly one field and reads nothing, so calling them in any order gives the same state.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment;

import renteto.randstad_candidates.interactor.referencecheck.ReferenceCheckInteractor;
import renteto.randstad_candidates.interactor.webview.WebViewInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RatingManager;

public abstract class ReferenceCheckWebPresenter_MembersInjector {
  public static void injectView(ReferenceCheckWebPresenter instance,
      ReferenceCheckWebContract.View view) {
    instance.view = view;
  }

  /**
   * The field is named webInteractor while its type is WebViewInteractor, so a search for the type
   * name will not find the field.
   */
  public static void injectWebInteractor(ReferenceCheckWebPresenter instance,
      WebViewInteractor webInteractor) {
    instance.webInteractor = webInteractor;
  }

  public static void injectPreferencesManager(ReferenceCheckWebPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRatingManager(ReferenceCheckWebPresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectReferenceCheckInteractor(ReferenceCheckWebPresenter instance,
      ReferenceCheckInteractor referenceCheckInteractor) {
    instance.referenceCheckInteractor = referenceCheckInteractor;
  }
}
