package renteto.randstad_candidates.features.share;

/**
 * Implemented by the component; calling it fills the fragment's injected members.
 */
public interface ShareMenuBottomFragment_GeneratedInjector {
  void injectShareMenuBottomFragment(ShareMenuBottomFragment shareMenuBottomFragment);
}
