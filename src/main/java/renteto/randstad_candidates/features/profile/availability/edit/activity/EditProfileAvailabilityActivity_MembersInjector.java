/*
 * Writes the supplied presenter into the activity's presenter field, which must be accessible
 * within this package for this assignment to compile.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity;

public abstract class EditProfileAvailabilityActivity_MembersInjector {
  public static void injectPresenter(EditProfileAvailabilityActivity instance,
      EditProfileAvailabilityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
