package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview;

/**
 * Injects the web view fragment's dependencies, including its presenter.
 */
public interface ClipsWebViewFragment_GeneratedInjector {
  void injectClipsWebViewFragment(ClipsWebViewFragment clipsWebViewFragment);
}
