/*
 * Builds a JobTypeFilterPresenterImpl with its no-argument constructor, then sets the filter-types
 * interactor, job-type interactor and string manager from the stored providers. Each get() returns
 * a new presenter. The view is not among the providers, so the factory leaves it unset.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter;

import javax.inject.Provider;

import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class JobTypeFilterPresenterImpl_Factory implements Provider {
  private final Provider<FiltersTypesInteractorImpl> filterTypesInteractorProvider;

  private final Provider<JobTypeMainInteractor> jobTypeInteractorProvider;

  private final Provider<StringManager> stringManagerProvider;

  public JobTypeFilterPresenterImpl_Factory(
      Provider<FiltersTypesInteractorImpl> filterTypesInteractorProvider,
      Provider<JobTypeMainInteractor> jobTypeInteractorProvider,
      Provider<StringManager> stringManagerProvider) {
    this.filterTypesInteractorProvider = filterTypesInteractorProvider;
    this.jobTypeInteractorProvider = jobTypeInteractorProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public JobTypeFilterPresenterImpl get() {
    // The constructor runs while all three dependencies are still unset, so it must not use them.
    JobTypeFilterPresenterImpl instance = newInstance();
    JobTypeFilterPresenterImpl_MembersInjector.injectFilterTypesInteractor(instance, filterTypesInteractorProvider.get());
    JobTypeFilterPresenterImpl_MembersInjector.injectJobTypeInteractor(instance, jobTypeInteractorProvider.get());
    // After this last setter the presenter has three of its four injectable fields set, because
    // injectView is never called here.
    JobTypeFilterPresenterImpl_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    return instance;
  }

  public static JobTypeFilterPresenterImpl newInstance() {
    return new JobTypeFilterPresenterImpl();
  }
}
