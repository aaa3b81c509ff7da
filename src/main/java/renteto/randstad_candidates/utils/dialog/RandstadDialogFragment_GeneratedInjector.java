package renteto.randstad_candidates.utils.dialog;

public interface RandstadDialogFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; they stay unset until this runs.
   */
  void injectRandstadDialogFragment(RandstadDialogFragment randstadDialogFragment);
}
