/*
 * Stores the given presenter in a ProfilePersonalDataActivity's presenter field, without any null
 * check.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity;

public final class ProfilePersonalDataActivity_MembersInjector {
  public static void injectPresenter(ProfilePersonalDataActivity instance,
      ProfilePersonalDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
