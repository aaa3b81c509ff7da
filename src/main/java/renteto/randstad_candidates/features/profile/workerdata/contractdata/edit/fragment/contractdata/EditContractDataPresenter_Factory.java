/*
 * Supplies EditContractDataPresenter instances through its no-argument constructor; every get()
 * call returns a new, still empty presenter whose fields are filled later.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata;

import javax.inject.Provider;

public final class EditContractDataPresenter_Factory implements Provider {
  @Override
  public EditContractDataPresenter get() {
    return newInstance();
  }

  public static EditContractDataPresenter newInstance() {
    return new EditContractDataPresenter();
  }
}
