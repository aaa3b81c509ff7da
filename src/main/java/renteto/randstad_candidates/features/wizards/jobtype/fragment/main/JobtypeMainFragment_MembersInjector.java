/*
 * Stores the supplied presenter in the main fragment's presenter field during injection.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main;

public final class JobtypeMainFragment_MembersInjector {
  public static void injectPresenter(JobtypeMainFragment instance,
      JobtypeMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
