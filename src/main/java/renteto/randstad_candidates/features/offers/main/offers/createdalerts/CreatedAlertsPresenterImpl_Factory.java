/*
 * Creates created-alerts presenters with a no-argument constructor. Their view, string manager and
 * alerts interactor are assigned afterwards by the members injector.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts;

import javax.inject.Provider;

public final class CreatedAlertsPresenterImpl_Factory implements Provider<CreatedAlertsPresenterImpl> {
  @Override
  public CreatedAlertsPresenterImpl get() {
    return newInstance();
  }

  public static CreatedAlertsPresenterImpl newInstance() {
    return new CreatedAlertsPresenterImpl();
  }
}
