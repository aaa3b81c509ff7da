/*
 * Sets a WishedJobSearchFragment's presenter field from another class, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment;

public final class WishedJobSearchFragment_MembersInjector {
  public static void injectPresenter(WishedJobSearchFragment instance,
      WishedJobSearchContract.Presenter presenter) {
    // Overwrites any earlier presenter, and null is stored as is.
    instance.presenter = presenter;
  }
}
