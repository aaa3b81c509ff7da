/*
 * Entry point installed in Hilt's fragment component. Its single method injects the job-type
 * search fragment's dependencies into the fragment instance.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobtypeSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobtypeSearchFragment_GeneratedInjector {
  void injectJobtypeSearchFragment(JobtypeSearchFragment jobtypeSearchFragment);
}
