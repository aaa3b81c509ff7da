/*
 * Assigns the given presenter to the activity's presenter field, which must be accessible from
 * this package.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay;

public abstract class CheckInDisplayActivity_MembersInjector {
  public static void injectPresenter(CheckInDisplayActivity instance,
      CheckInDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
