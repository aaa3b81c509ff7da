/*
 * Declares the fragment-scoped Hilt entry point. The payrolls info fragment's component implements
 * this interface, and injectProfilePayrollsDisplayInfoFragment fills that fragment's fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePayrollsDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePayrollsDisplayInfoFragment_GeneratedInjector {
  void injectProfilePayrollsDisplayInfoFragment(
      ProfilePayrollsDisplayInfoFragment profilePayrollsDisplayInfoFragment);
}
