/*
 * Fills the main Content360 presenter's dependencies one field at a time: its view, a WordPress
 * post interactor, a string manager and a preferences manager. Each method is a plain assignment
 * into a package-visible field, so a presenter built by its factory holds none of these until
 * every method has run.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment;

import renteto.randstad_candidates.interactor.wordpress.WordpressGetPostInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class MainContent360Presenter_MembersInjector {
  public static void injectView(MainContent360Presenter instance, MainContent360Contract.View view) {
    instance.view = view;
  }

  /**
   * Stores the interactor that the presenter keeps for WordPress post requests.
   */
  public static void injectWordpressInteractor(MainContent360Presenter instance,
      WordpressGetPostInteractor wordpressInteractor) {
    instance.wordpressInteractor = wordpressInteractor;
  }

  public static void injectStringManager(MainContent360Presenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(MainContent360Presenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
