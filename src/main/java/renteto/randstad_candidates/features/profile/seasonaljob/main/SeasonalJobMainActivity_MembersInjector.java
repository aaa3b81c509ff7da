/*
 * Places the supplied presenter into a SeasonalJobMainActivity's presenter field by direct
 * assignment, with no null check.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main;

public final class SeasonalJobMainActivity_MembersInjector {
  public static void injectPresenter(SeasonalJobMainActivity instance,
      SeasonalJobMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
