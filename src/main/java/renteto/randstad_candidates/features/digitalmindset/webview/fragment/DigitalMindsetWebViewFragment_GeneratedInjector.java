package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

/**
 * The component implements this so the fragment can request injection of its fields.
 */
public interface DigitalMindsetWebViewFragment_GeneratedInjector {
  void injectDigitalMindsetWebViewFragment(
      DigitalMindsetWebViewFragment digitalMindsetWebViewFragment);
}
