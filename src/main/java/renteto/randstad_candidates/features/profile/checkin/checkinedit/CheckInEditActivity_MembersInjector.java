/*
 * Stores the given presenter in the activity's presenter field, which must be reachable from this
 * package.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit;

public abstract class CheckInEditActivity_MembersInjector {
  public static void injectPresenter(CheckInEditActivity instance,
      CheckInEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
