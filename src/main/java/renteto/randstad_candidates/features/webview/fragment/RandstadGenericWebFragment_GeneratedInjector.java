package renteto.randstad_candidates.features.webview.fragment;

/**
 * Entry point the component implements to fill this fragment's fields.
 */
public interface RandstadGenericWebFragment_GeneratedInjector {
  void injectRandstadGenericWebFragment(RandstadGenericWebFragment randstadGenericWebFragment);
}
