/*
 * Static helper that stores the given DeleteAccountContract.View in the presenter's view field.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.fragment;

public abstract class DeleteAccountPresenter_MembersInjector {
  public static void injectView(DeleteAccountPresenter instance, DeleteAccountContract.View view) {
    instance.view = view;
  }
}
