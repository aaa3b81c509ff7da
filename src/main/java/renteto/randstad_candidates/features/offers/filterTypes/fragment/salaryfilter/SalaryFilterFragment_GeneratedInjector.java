/*
 * Declares a Hilt entry point in the fragment component that the component uses to fill the
 * injectable fields of a SalaryFilterFragment passed to it.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalaryFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SalaryFilterFragment_GeneratedInjector {
  void injectSalaryFilterFragment(SalaryFilterFragment salaryFilterFragment);
}
