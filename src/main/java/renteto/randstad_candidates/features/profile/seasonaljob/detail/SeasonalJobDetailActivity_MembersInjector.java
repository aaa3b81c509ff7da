/*
 * Assigns the supplied presenter to SeasonalJobDetailActivity's presenter field, with no check on
 * the value.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail;

public final class SeasonalJobDetailActivity_MembersInjector {
  public static void injectPresenter(SeasonalJobDetailActivity instance,
      SeasonalJobDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
