/*
 * Assigns the given presenter to a LocationFilterFragment's presenter field, overwriting any
 * earlier value with no null check.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter;

public final class LocationFilterFragment_MembersInjector {
  public static void injectPresenter(LocationFilterFragment instance,
      LocationFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
