/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ProfileAccreditationsEditFragment receives its injected members.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAccreditationsEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAccreditationsEditFragment_GeneratedInjector {
  /**
   * Called with the fragment instance to fill its fields from the fragment component.
   */
  void injectProfileAccreditationsEditFragment(ProfileAccreditationsEditFragment fragment);
}
