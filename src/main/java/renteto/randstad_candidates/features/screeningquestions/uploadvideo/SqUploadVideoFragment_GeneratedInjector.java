/*
 * Declares the Hilt entry point through which FragmentComponent fills the injected fields of an
 * SqUploadVideoFragment, and only that component can reach it.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqUploadVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqUploadVideoFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose fields should be populated.
   */
  void injectSqUploadVideoFragment(SqUploadVideoFragment sqUploadVideoFragment);
}
