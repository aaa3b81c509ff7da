/*
 * Entry point installed in the fragment-scoped component; its single method lets that component
 * fill the injected members of a FilterBottomSheetDialogFragment, and @OriginatingElement ties the
 * interface to that fragment class.
 */
package renteto.randstad_candidates.features.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterBottomSheetDialogFragment_GeneratedInjector {
  void injectFilterBottomSheetDialogFragment(
      FilterBottomSheetDialogFragment filterBottomSheetDialogFragment);
}
