package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail;

/**
 * Entry point through which the component fills the injected fields of an UnlockedFeatureFragment.
 */
public interface UnlockedFeatureFragment_GeneratedInjector {
  void injectUnlockedFeatureFragment(UnlockedFeatureFragment unlockedFeatureFragment);
}
