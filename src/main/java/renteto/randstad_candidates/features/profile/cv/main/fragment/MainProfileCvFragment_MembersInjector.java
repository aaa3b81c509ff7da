/*
 * Writes a presenter straight into a MainProfileCvFragment's profileCvPresenter field, which must
 * be package-visible.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment;

public final class MainProfileCvFragment_MembersInjector {
  public static void injectProfileCvPresenter(MainProfileCvFragment instance,
      MainProfileCvContract.Presenter profileCvPresenter) {
    instance.profileCvPresenter = profileCvPresenter;
  }
}
