package renteto.randstad_candidates.features.impulse.features;

/**
 * The component implements this so the bottom sheet can request injection of its fields.
 */
public interface ImpulseFeatureBottomSheetDialogFragment_GeneratedInjector {
  void injectImpulseFeatureBottomSheetDialogFragment(
      ImpulseFeatureBottomSheetDialogFragment impulseFeatureBottomSheetDialogFragment);
}
