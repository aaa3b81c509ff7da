/*
 * Assigns the supplied presenter to a SeasonalJobRejectActivity's presenter field directly, with
 * no null check.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject;

public final class SeasonalJobRejectActivity_MembersInjector {
  public static void injectPresenter(SeasonalJobRejectActivity instance,
      SeasonalJobRejectContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
