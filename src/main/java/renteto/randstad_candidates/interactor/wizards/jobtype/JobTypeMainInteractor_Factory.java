/*
 * Provider that creates a new JobTypeMainInteractor through its no-argument constructor on each
 * get() call, leaving its injected fields unset.
 */
package renteto.randstad_candidates.interactor.wizards.jobtype;

import javax.inject.Provider;

public final class JobTypeMainInteractor_Factory implements Provider<JobTypeMainInteractor> {
  @Override
  public JobTypeMainInteractor get() {
    return newInstance();
  }

  public static JobTypeMainInteractor newInstance() {
    return new JobTypeMainInteractor();
  }
}
