/*
 * Static setters that each assign one dependency of a DigitalMindsetPresenter: the StringManager,
 * the DigitalMindsetContract.View and the DigitalMindsetInteractor. Because the presenter is built
 * without arguments, these setters are how those fields receive values. Each setter simply
 * overwrites its field, so a null argument leaves that field null.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity;

import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class DigitalMindsetPresenter_MembersInjector {
  public static void injectStringManager(DigitalMindsetPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectView(DigitalMindsetPresenter instance,
      DigitalMindsetContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(DigitalMindsetPresenter instance,
      DigitalMindsetInteractor interactor) {
    instance.interactor = interactor;
  }
}
