/*
 * Writes the given presenter straight into the activity's presenter field, so that field must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity;

public final class EditProfilePersonalDataActivity_MembersInjector {
  public static void injectPresenter(EditProfilePersonalDataActivity instance,
      EditProfilePersonalDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
