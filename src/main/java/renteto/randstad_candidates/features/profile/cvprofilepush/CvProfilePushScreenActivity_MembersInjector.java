/*
 * Sets a CvProfilePushScreenActivity's presenter field to the supplied presenter, with no null
 * check.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush;

public abstract class CvProfilePushScreenActivity_MembersInjector {
  public static void injectPresenter(CvProfilePushScreenActivity instance,
      CvProfilePushScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
