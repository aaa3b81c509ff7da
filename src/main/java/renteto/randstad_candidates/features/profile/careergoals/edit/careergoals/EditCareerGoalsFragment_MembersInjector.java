/*
 * Assigns the presenter and the PermissionsUtil supplied by the component to
 * EditCareerGoalsFragment's fields. Both writes are plain assignments, so their order does not
 * matter.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class EditCareerGoalsFragment_MembersInjector {
  public static void injectPresenter(EditCareerGoalsFragment instance,
      EditCareerGoalsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(EditCareerGoalsFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
