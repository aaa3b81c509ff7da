/*
 * Supplies instances through javax.inject's Provider; get delegates to newInstance, which runs the
 * no-argument constructor and sets no fields itself.
 */
package renteto.randstad_candidates.interactor.workercalling;

import javax.inject.Provider;

public final class WorkerCallingGetCallsInteractor_Factory implements
    Provider<WorkerCallingGetCallsInteractor> {
  @Override
  public WorkerCallingGetCallsInteractor get() {
    return newInstance();
  }

  public static WorkerCallingGetCallsInteractor newInstance() {
    return new WorkerCallingGetCallsInteractor();
  }
}
