/*
 * Static helper that writes an already resolved DeleteAccountContract.Presenter into the
 * fragment's presenter field, replacing whatever was there.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.fragment;

public abstract class DeleteAccountFragment_MembersInjector {
  public static void injectPresenter(DeleteAccountFragment instance,
      DeleteAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
