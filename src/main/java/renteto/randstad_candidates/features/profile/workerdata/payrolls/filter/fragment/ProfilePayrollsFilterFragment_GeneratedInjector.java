/*
 * Declares the Hilt entry point that FragmentComponent uses to fill the injected fields of a
 * ProfilePayrollsFilterFragment; it is reachable only from that component.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePayrollsFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePayrollsFilterFragment_GeneratedInjector {
  /**
   * Called with the live fragment once its component exists, so that its fields are set.
   */
  void injectProfilePayrollsFilterFragment(ProfilePayrollsFilterFragment profilePayrollsFilterFragment);
}
