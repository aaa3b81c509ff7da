/*
 * Supplies instances through javax.inject's Provider; get delegates to newInstance, which runs the
 * no-argument constructor and sets no fields itself.
 */
package renteto.randstad_candidates.interactor.workercalling;

import javax.inject.Provider;

public final class WorkerCallingRejectionInteractor_Factory implements
    Provider<WorkerCallingRejectionInteractor> {
  @Override
  public WorkerCallingRejectionInteractor get() {
    return newInstance();
  }

  public static WorkerCallingRejectionInteractor newInstance() {
    return new WorkerCallingRejectionInteractor();
  }
}
