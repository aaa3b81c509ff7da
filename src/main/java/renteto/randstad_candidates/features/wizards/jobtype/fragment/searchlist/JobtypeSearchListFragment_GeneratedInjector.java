/*
 * Entry point installed in Hilt's fragment component. Its single method injects the job-type
 * search list fragment's dependencies into the fragment instance.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobtypeSearchListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobtypeSearchListFragment_GeneratedInjector {
  void injectJobtypeSearchListFragment(JobtypeSearchListFragment jobtypeSearchListFragment);
}
