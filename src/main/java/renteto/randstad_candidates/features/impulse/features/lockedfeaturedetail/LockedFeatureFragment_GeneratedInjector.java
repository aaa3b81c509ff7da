package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail;

/**
 * Entry point through which the component fills the injected fields of a LockedFeatureFragment.
 */
public interface LockedFeatureFragment_GeneratedInjector {
  void injectLockedFeatureFragment(LockedFeatureFragment lockedFeatureFragment);
}
