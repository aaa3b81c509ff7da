/*
 * Builds a MainProfileAvailabilityPresenterImpl through its no-argument constructor; its view and
 * helpers are then set by the matching members injector.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class MainProfileAvailabilityPresenterImpl_Factory implements Provider {
  public static MainProfileAvailabilityPresenterImpl newInstance() {
    return new MainProfileAvailabilityPresenterImpl();
  }
}
