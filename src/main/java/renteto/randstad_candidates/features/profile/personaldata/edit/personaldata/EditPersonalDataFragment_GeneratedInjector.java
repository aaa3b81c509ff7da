package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata;

public interface EditPersonalDataFragment_GeneratedInjector {
  /**
   * The component exposes this to fill the fragment's presenter field.
   */
  void injectEditPersonalDataFragment(EditPersonalDataFragment editPersonalDataFragment);
}
