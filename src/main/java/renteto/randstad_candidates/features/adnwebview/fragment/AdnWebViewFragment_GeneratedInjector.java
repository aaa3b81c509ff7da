package renteto.randstad_candidates.features.adnwebview.fragment;

/**
 * The component implements this so AdnWebViewFragment's presenter can be set on it.
 */
public interface AdnWebViewFragment_GeneratedInjector {
  void injectAdnWebViewFragment(AdnWebViewFragment adnWebViewFragment);
}
