/*
 * Provider that creates a new JobtypeSearchPresenter on each get, without arguments. Its fields
 * are set later by the members injector.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search;

import javax.inject.Provider;

public final class JobtypeSearchPresenter_Factory implements Provider<JobtypeSearchPresenter> {
  @Override
  public JobtypeSearchPresenter get() {
    return newInstance();
  }

  public static JobtypeSearchPresenter newInstance() {
    return new JobtypeSearchPresenter();
  }
}
