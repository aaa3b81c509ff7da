/*
 * Static setters for a SeasonalJobRejectPresenter's view, WorkerCallingRejectionInteractor and
 * StringManager. Each writes one field by plain assignment, leaves the others unchanged and
 * accepts null as given. SeasonalJobRejectPresenter_Factory passes nothing to the constructor, so
 * these are what give the presenter those references.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject;

import renteto.randstad_candidates.interactor.workercalling.WorkerCallingRejectionInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class SeasonalJobRejectPresenter_MembersInjector {
  public static void injectView(SeasonalJobRejectPresenter instance,
      SeasonalJobRejectContract.View view) {
    instance.view = view;
  }

  public static void injectRejectionInteractor(SeasonalJobRejectPresenter instance,
      WorkerCallingRejectionInteractor rejectionInteractor) {
    instance.rejectionInteractor = rejectionInteractor;
  }

  public static void injectStringManager(SeasonalJobRejectPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
