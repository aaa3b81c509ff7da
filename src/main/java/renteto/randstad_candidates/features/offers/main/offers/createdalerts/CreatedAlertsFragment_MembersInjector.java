/*
 * Writes the created-alerts presenter into the fragment's field.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts;

public final class CreatedAlertsFragment_MembersInjector {
  public static void injectPresenter(CreatedAlertsFragment instance,
      CreatedAlertsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
