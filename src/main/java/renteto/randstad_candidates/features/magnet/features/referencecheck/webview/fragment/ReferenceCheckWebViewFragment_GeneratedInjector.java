package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment;

/**
 * Entry point a component implements to inject a ReferenceCheckWebViewFragment.
 */
public interface ReferenceCheckWebViewFragment_GeneratedInjector {
  void injectReferenceCheckWebViewFragment(ReferenceCheckWebViewFragment referenceCheckWebViewFragment);
}
