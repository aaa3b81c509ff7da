/*
 * Hilt entry point in the fragment component whose single method fills a
 * ProfileContractDataFragment's injected fields when given the fragment instance.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileContractDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileContractDataFragment_GeneratedInjector {
  void injectProfileContractDataFragment(ProfileContractDataFragment fragment);
}
