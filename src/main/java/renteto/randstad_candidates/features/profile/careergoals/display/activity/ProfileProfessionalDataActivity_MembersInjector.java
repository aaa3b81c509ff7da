/*
 * Assigns the presenter supplied by the component to ProfileProfessionalDataActivity's presenter
 * field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity;

public final class ProfileProfessionalDataActivity_MembersInjector {
  public static void injectPresenter(ProfileProfessionalDataActivity instance,
      ProfileProfessionalDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
