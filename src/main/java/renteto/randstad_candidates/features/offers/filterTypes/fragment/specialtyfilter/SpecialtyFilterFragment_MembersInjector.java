/*
 * Assigns the given presenter to a SpecialtyFilterFragment's presenter field, replacing any
 * earlier value with no null check.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter;

public final class SpecialtyFilterFragment_MembersInjector {
  public static void injectPresenter(SpecialtyFilterFragment instance,
      SpecialtyFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
