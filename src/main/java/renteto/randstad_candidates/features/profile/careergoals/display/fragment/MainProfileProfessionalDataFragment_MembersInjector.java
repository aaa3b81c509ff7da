/*
 * Assigns the supplied MainProfileProfessionalDataContract.Presenter to the fragment's
 * profileCareerPresenter field, a name that differs from the presenter's type.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment;

public final class MainProfileProfessionalDataFragment_MembersInjector {
  public static void injectProfileCareerPresenter(MainProfileProfessionalDataFragment instance,
      MainProfileProfessionalDataContract.Presenter profileCareerPresenter) {
    instance.profileCareerPresenter = profileCareerPresenter;
  }
}
