/*
 * Stores the supplied presenter in the search list fragment's presenter field during injection.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist;

public final class JobtypeSearchListFragment_MembersInjector {
  public static void injectPresenter(JobtypeSearchListFragment instance,
      JobtypeSearchListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
