/*
 * Gives the created-alerts presenter its view, its string manager and its alerts interactor. Each
 * static call sets exactly one field without checking the argument, and the order of the calls has
 * no effect on the result.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts;

import renteto.randstad_candidates.interactor.AlertsInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class CreatedAlertsPresenterImpl_MembersInjector {
  public static void injectView(CreatedAlertsPresenterImpl instance,
      CreatedAlertsContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(CreatedAlertsPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectAlertsInteractor(CreatedAlertsPresenterImpl instance,
      AlertsInteractorImpl alertsInteractor) {
    instance.alertsInteractor = alertsInteractor;
  }
}
