package renteto.randstad_candidates.features.base;

/**
 * Component entry point for injecting BaseBottomSheetDialogFragment instances.
 */
public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
