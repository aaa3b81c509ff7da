/*
 * Stores the given presenter directly in the activity's package-visible field, without any null
 * check.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity;

public abstract class ProfileAvailabilityActivity_MembersInjector {
  public static void injectPresenter(ProfileAvailabilityActivity instance,
      ProfileAvailabilityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
