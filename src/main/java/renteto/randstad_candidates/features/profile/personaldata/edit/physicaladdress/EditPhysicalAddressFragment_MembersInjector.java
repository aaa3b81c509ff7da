/*
 * Sets EditPhysicalAddressFragment's presenter field from the given contract presenter, with no
 * check on the value.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress;

public final class EditPhysicalAddressFragment_MembersInjector {
  public static void injectPresenter(EditPhysicalAddressFragment instance,
      EditPhysicalAddressContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
