/*
 * Provides EditPhysicalAddressPresenterImpl by calling its no-argument constructor. get delegates
 * to newInstance, producing a separate instance per call.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress;

import javax.inject.Provider;

public final class EditPhysicalAddressPresenterImpl_Factory implements Provider<EditPhysicalAddressPresenterImpl> {
  @Override
  public EditPhysicalAddressPresenterImpl get() {
    return newInstance();
  }

  public static EditPhysicalAddressPresenterImpl newInstance() {
    return new EditPhysicalAddressPresenterImpl();
  }
}
