/*
 * Hilt entry point installed in the fragment component. The component implements it and uses it to
 * inject the fields of a ShareMenuBottomFragment.
 */
package renteto.randstad_candidates.features.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareMenuBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareMenuBottomFragment_GeneratedInjector {
  void injectShareMenuBottomFragment(ShareMenuBottomFragment shareMenuBottomFragment);
}
