/*
 * Declares the fragment-scoped Hilt entry point. The fragment's component implements this
 * interface, and calling injectProfileDocumentsFilterInfoFragment fills the injected fields of the
 * fragment that is passed in.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDocumentsFilterInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileDocumentsFilterInfoFragment_GeneratedInjector {
  void injectProfileDocumentsFilterInfoFragment(
      ProfileDocumentsFilterInfoFragment profileDocumentsFilterInfoFragment);
}
