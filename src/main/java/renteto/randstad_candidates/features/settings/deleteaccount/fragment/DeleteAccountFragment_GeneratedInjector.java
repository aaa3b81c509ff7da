package renteto.randstad_candidates.features.settings.deleteaccount.fragment;

/**
 * Entry point the component implements so this fragment's fields can be filled.
 */
public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
