package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo;

/**
 * Implemented by the component that owns this fragment; calling it fills the fragment's presenter.
 */
public interface SqShowLicenseInfoFragment_GeneratedInjector {
  void injectSqShowLicenseInfoFragment(SqShowLicenseInfoFragment sqShowLicenseInfoFragment);
}
