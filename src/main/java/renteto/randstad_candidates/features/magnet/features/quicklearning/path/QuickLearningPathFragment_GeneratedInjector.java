/*
 * Hilt entry point in the fragment component, which lets that component fill
 * QuickLearningPathFragment's injected fields.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningPathFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLearningPathFragment_GeneratedInjector {
  /**
   * Receives the fragment and sets its injected fields from bindings in the fragment component.
   */
  void injectQuickLearningPathFragment(QuickLearningPathFragment quickLearningPathFragment);
}
