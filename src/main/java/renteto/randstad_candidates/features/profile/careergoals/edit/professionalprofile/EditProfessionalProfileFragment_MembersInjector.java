/*
 * Assigns the component's EditProfessionalProfileContract.Presenter and PermissionsUtil to
 * EditProfessionalProfileFragment's fields. Each write is independent and overwrites any earlier
 * value.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class EditProfessionalProfileFragment_MembersInjector {
  public static void injectPresenter(EditProfessionalProfileFragment instance,
      EditProfessionalProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(EditProfessionalProfileFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
