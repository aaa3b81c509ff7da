/*
 * Assigns the license-info fragment's presenter field directly, so the field must be visible
 * within this package.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo;

public abstract class SqEditLicenseInfoFragment_MembersInjector {
  public static void injectPresenter(SqEditLicenseInfoFragment instance,
      SqEditLicenseInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
