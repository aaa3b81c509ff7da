/*
 * Writes a JobTypeFilterContract.Presenter into the presenter field of a JobTypeFilterFragment,
 * overwriting any previous value.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter;

public final class JobTypeFilterFragment_MembersInjector {
  public static void injectPresenter(JobTypeFilterFragment instance,
      JobTypeFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
