/*
 * Stores the component's EditProfileCareerGoalsContract.Presenter in the activity's presenter
 * field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity;

public final class EditProfileCareerGoalsActivity_MembersInjector {
  public static void injectPresenter(EditProfileCareerGoalsActivity instance,
      EditProfileCareerGoalsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
