/*
 * Assigns the contract view straight into the presenter's package-visible field, once newInstance
 * has built it.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity;

public abstract class ProfileAvailabilityPresenter_MembersInjector {
  public static void injectView(ProfileAvailabilityPresenter instance,
      ProfileAvailabilityContract.View view) {
    instance.view = view;
  }
}
