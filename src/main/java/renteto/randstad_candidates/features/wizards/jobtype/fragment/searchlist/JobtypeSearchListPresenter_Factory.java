/*
 * Provider that returns a newly constructed JobtypeSearchListPresenter on each get, with no
 * arguments. Its fields are filled afterwards.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist;

import javax.inject.Provider;

public final class JobtypeSearchListPresenter_Factory implements Provider<JobtypeSearchListPresenter> {
  @Override
  public JobtypeSearchListPresenter get() {
    return newInstance();
  }

  public static JobtypeSearchListPresenter newInstance() {
    return new JobtypeSearchListPresenter();
  }
}
