/*
 * Provider that builds a fresh JobtypeMainPresenter on every get, without dependencies. Its fields
 * are injected afterwards.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main;

import javax.inject.Provider;

public final class JobtypeMainPresenter_Factory implements Provider<JobtypeMainPresenter> {
  @Override
  public JobtypeMainPresenter get() {
    return newInstance();
  }

  public static JobtypeMainPresenter newInstance() {
    return new JobtypeMainPresenter();
  }
}
