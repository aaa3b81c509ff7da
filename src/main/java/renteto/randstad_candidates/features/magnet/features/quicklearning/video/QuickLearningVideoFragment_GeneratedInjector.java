/*
 * Hilt entry point in the fragment component, which lets that component fill
 * QuickLearningVideoFragment's injected fields.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLearningVideoFragment_GeneratedInjector {
  /**
   * Receives the fragment and sets its injected fields from bindings in the fragment component.
   */
  void injectQuickLearningVideoFragment(QuickLearningVideoFragment quickLearningVideoFragment);
}
