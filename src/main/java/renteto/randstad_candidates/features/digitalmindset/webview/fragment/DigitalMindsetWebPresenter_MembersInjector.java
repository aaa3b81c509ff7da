/*
 * Fills the web presenter's five injected fields (view, preferences manager, web view interactor,
 * rating manager and DigitalMindsetInteractor) with one static setter per field, each replacing
 * whatever the field held.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractor;
import renteto.randstad_candidates.interactor.webview.WebViewInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RatingManager;

public final class DigitalMindsetWebPresenter_MembersInjector {
  /**
   * The setters share no state and can run in any order; none checks its argument, so passing null
   * leaves the field null.
   */
  public static void injectView(DigitalMindsetWebPresenter instance,
      DigitalMindsetWebContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(DigitalMindsetWebPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The WebViewInteractor goes into the field named webInteractor.
   */
  public static void injectWebInteractor(DigitalMindsetWebPresenter instance,
      WebViewInteractor webInteractor) {
    instance.webInteractor = webInteractor;
  }

  public static void injectRatingManager(DigitalMindsetWebPresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectDigitalMindsetInteractor(DigitalMindsetWebPresenter instance,
      DigitalMindsetInteractor digitalMindsetInteractor) {
    instance.digitalMindsetInteractor = digitalMindsetInteractor;
  }
}
