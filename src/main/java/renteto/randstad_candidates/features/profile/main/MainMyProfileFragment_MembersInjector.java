/*
 * Sets a MainMyProfileFragment's presenter field to the supplied presenter, with no null check.
 */
package renteto.randstad_candidates.features.profile.main;

public abstract class MainMyProfileFragment_MembersInjector {
  public static void injectPresenter(MainMyProfileFragment instance,
      MainMyProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
