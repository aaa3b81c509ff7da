/*
 * Supplies instances through javax.inject's Provider; get delegates to newInstance, which only
 * runs the no-argument constructor.
 */
package renteto.randstad_candidates.interactor.workerdata;

import javax.inject.Provider;

public final class ContractDataInteractor_Factory implements Provider<ContractDataInteractor> {
  @Override
  public ContractDataInteractor get() {
    return newInstance();
  }

  public static ContractDataInteractor newInstance() {
    return new ContractDataInteractor();
  }
}
