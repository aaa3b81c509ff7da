/*
 * Wires three fields of EditPhysicalAddressPresenterImpl: its view, the address interactor and the
 * string manager. Each method overwrites just its own field, so the calls can run in any order.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress;

import renteto.randstad_candidates.interactor.personaldata.physicaladdress.PhysicalAddressInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditPhysicalAddressPresenterImpl_MembersInjector {
  public static void injectView(EditPhysicalAddressPresenterImpl instance,
      EditPhysicalAddressContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is the concrete PhysicalAddressInteractorImpl and not an interface, so the
   * presenter receives that class itself.
   */
  public static void injectPhysicalAddressInteractor(EditPhysicalAddressPresenterImpl instance,
      PhysicalAddressInteractorImpl physicalAddressInteractor) {
    instance.physicalAddressInteractor = physicalAddressInteractor;
  }

  public static void injectStringManager(EditPhysicalAddressPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
