/*
 * Declares the entry point, installed in the Hilt fragment component, through which a
 * FloatingMenuBottomFragment is handed to the component for field injection.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FloatingMenuBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FloatingMenuBottomFragment_GeneratedInjector {
  void injectFloatingMenuBottomFragment(FloatingMenuBottomFragment floatingMenuBottomFragment);
}
