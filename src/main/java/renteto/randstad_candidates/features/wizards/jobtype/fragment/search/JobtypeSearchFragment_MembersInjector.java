/*
 * Stores the supplied presenter in the search fragment's presenter field during injection.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search;

public final class JobtypeSearchFragment_MembersInjector {
  public static void injectPresenter(JobtypeSearchFragment instance,
      JobtypeSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
