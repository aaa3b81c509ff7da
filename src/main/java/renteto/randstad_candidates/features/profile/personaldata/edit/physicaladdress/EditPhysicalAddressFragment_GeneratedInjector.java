package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress;

public interface EditPhysicalAddressFragment_GeneratedInjector {
  /**
   * The component exposes this to fill the fragment's presenter field.
   */
  void injectEditPhysicalAddressFragment(EditPhysicalAddressFragment editPhysicalAddressFragment);
}
