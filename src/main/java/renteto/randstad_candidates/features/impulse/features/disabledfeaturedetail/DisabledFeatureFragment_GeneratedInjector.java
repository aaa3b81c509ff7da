package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail;

/**
 * The component implements this so the fragment can request injection of its fields.
 */
public interface DisabledFeatureFragment_GeneratedInjector {
  void injectDisabledFeatureFragment(DisabledFeatureFragment disabledFeatureFragment);
}
