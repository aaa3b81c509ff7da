/*
 * Entry point installed in the fragment component. Through its single method, the dialog fragment
 * in this package gets its members injected from fragment-scoped bindings.
 */
package renteto.randstad_candidates.utils.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RandstadDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RandstadDialogFragment_GeneratedInjector {
  void injectRandstadDialogFragment(RandstadDialogFragment randstadDialogFragment);
}
