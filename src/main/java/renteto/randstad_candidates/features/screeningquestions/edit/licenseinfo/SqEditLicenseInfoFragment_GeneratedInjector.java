package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo;

/**
 * Fills the injected fields of the given fragment instance.
 */
public interface SqEditLicenseInfoFragment_GeneratedInjector {
  void injectSqEditLicenseInfoFragment(SqEditLicenseInfoFragment sqEditLicenseInfoFragment);
}
