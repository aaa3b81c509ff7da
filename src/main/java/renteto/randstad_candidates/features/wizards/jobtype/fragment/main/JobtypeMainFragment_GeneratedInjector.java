/*
 * Entry point installed in Hilt's fragment component. Its single method injects the job-type main
 * fragment's dependencies into the fragment instance.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobtypeMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobtypeMainFragment_GeneratedInjector {
  void injectJobtypeMainFragment(JobtypeMainFragment jobtypeMainFragment);
}
