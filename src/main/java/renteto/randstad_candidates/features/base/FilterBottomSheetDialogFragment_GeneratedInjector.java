package renteto.randstad_candidates.features.base;

/**
 * Lets a Hilt component fill the injected members of a FilterBottomSheetDialogFragment.
 */
public interface FilterBottomSheetDialogFragment_GeneratedInjector {
  void injectFilterBottomSheetDialogFragment(
      FilterBottomSheetDialogFragment filterBottomSheetDialogFragment);
}
