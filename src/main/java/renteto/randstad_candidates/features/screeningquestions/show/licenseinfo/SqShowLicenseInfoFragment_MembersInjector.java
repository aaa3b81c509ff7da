/*
 * Sets a fragment's presenter field directly, with no null check; the field must be
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo;

public abstract class SqShowLicenseInfoFragment_MembersInjector {
  public static void injectPresenter(SqShowLicenseInfoFragment instance,
      SqShowLicenseInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
