/*
 * Writes the fragment's presenter dependency straight into its field after construction, so that
 * field must stay non-private and reachable from this package.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata;

public final class EditContractDataFragment_MembersInjector {
  public static void injectPresenter(EditContractDataFragment instance,
      EditContractDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
