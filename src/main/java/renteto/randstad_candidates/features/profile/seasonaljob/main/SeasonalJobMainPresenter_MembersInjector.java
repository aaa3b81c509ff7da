/*
 * Static setters for a SeasonalJobMainPresenter's view, WorkerCallingGetCallsInteractor and
 * StringManager. Each method writes exactly one field by plain assignment, with no null check, and
 * a later call overwrites an earlier value. Since SeasonalJobMainPresenter_Factory builds the
 * presenter with no arguments, these setters are what give it those references.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main;

import renteto.randstad_candidates.interactor.workercalling.WorkerCallingGetCallsInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class SeasonalJobMainPresenter_MembersInjector {
  public static void injectView(SeasonalJobMainPresenter instance,
      SeasonalJobMainContract.View view) {
    instance.view = view;
  }

  public static void injectWorkerCallingInteractor(SeasonalJobMainPresenter instance,
      WorkerCallingGetCallsInteractor workerCallingInteractor) {
    instance.workerCallingInteractor = workerCallingInteractor;
  }

  public static void injectStringManager(SeasonalJobMainPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
