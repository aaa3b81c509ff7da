/*
 * Sets the view and string manager of EditProfileCareerGoalsPresenter by plain field assignment.
 * Each method writes one field and overwrites whatever was there, so call order does not matter.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditProfileCareerGoalsPresenter_MembersInjector {
  public static void injectView(EditProfileCareerGoalsPresenter instance,
      EditProfileCareerGoalsContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(EditProfileCareerGoalsPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
