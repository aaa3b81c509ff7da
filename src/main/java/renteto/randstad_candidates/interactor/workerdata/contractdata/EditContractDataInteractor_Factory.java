/*
 * Supplies instances through javax.inject's Provider; get delegates to newInstance, which runs the
 * no-argument constructor and sets no fields.
 */
package renteto.randstad_candidates.interactor.workerdata.contractdata;

import javax.inject.Provider;

public final class EditContractDataInteractor_Factory implements
    Provider<EditContractDataInteractor> {
  @Override
  public EditContractDataInteractor get() {
    return newInstance();
  }

  public static EditContractDataInteractor newInstance() {
    return new EditContractDataInteractor();
  }
}
