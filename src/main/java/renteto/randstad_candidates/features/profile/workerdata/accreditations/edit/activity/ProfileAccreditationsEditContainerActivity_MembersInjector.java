/*
 * Assigns the edit container activity's presenter field from the given presenter, overwriting any
 * earlier one.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity;

public final class ProfileAccreditationsEditContainerActivity_MembersInjector {
  public static void injectPresenter(ProfileAccreditationsEditContainerActivity instance,
      ProfileAccreditationsEditContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
