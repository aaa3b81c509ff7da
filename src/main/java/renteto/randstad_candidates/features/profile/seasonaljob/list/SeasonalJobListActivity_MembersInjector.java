/*
 * Writes a given presenter straight into a SeasonalJobListActivity's presenter field, with no null
 * check.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list;

public final class SeasonalJobListActivity_MembersInjector {
  public static void injectPresenter(SeasonalJobListActivity instance,
      SeasonalJobListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
