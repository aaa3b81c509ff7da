/*
 * Assigns the given presenter to the fragment's profilePersonalPresenter field, which is the only
 * field it sets, with no check on the value.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment;

public final class MainProfilePersonalDataFragment_MembersInjector {
  public static void injectProfilePersonalPresenter(MainProfilePersonalDataFragment instance,
      MainProfilePersonalDataContract.Presenter profilePersonalPresenter) {
    instance.profilePersonalPresenter = profilePersonalPresenter;
  }
}
