/*
 * Declares the injection entry point for ProfileDocumentsDisplayInfoFragment; installing it in
 * Hilt's FragmentComponent makes that component implement the method that fills this fragment's
 * injected fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDocumentsDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileDocumentsDisplayInfoFragment_GeneratedInjector {
  void injectProfileDocumentsDisplayInfoFragment(
      ProfileDocumentsDisplayInfoFragment profileDocumentsDisplayInfoFragment);
}
