/*
 * Sets the three fields of SeasonalJobDetailPresenter that are injected here: its view and two
 * worker-calling interactors. Each static method writes one field directly onto the instance, with
 * no null check.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail;

import renteto.randstad_candidates.interactor.workercalling.WorkerCallingGetCallsInteractor;
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingRejectionInteractor;

public final class SeasonalJobDetailPresenter_MembersInjector {
  public static void injectView(SeasonalJobDetailPresenter instance,
      SeasonalJobDetailContract.View view) {
    instance.view = view;
  }

  /**
   * The rejection interactor and the call-fetching interactor are stored in separate fields. Each
   * method touches only its own field, so the order of these calls does not matter.
   */
  public static void injectWorkerCallingRejectionInteractor(SeasonalJobDetailPresenter instance,
      WorkerCallingRejectionInteractor workerCallingRejectionInteractor) {
    instance.workerCallingRejectionInteractor = workerCallingRejectionInteractor;
  }

  public static void injectWorkerCallingGetCallsInteractor(SeasonalJobDetailPresenter instance,
      WorkerCallingGetCallsInteractor workerCallingGetCallsInteractor) {
    instance.workerCallingGetCallsInteractor = workerCallingGetCallsInteractor;
  }
}
