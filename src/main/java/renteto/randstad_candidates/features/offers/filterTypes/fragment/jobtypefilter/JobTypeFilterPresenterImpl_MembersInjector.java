/*
 * Static setters for JobTypeFilterPresenterImpl's view, filter-types interactor, job-type
 * interactor and string manager fields. JobTypeFilterPresenterImpl_Factory.get calls the last
 * three, in that order, right after construction.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter;

import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class JobTypeFilterPresenterImpl_MembersInjector {
  /**
   * JobTypeFilterPresenterImpl_Factory never calls this, so the view field is set only where some
   * other caller invokes it.
   */
  public static void injectView(JobTypeFilterPresenterImpl instance,
      JobTypeFilterContract.View view) {
    instance.view = view;
  }

  public static void injectFilterTypesInteractor(JobTypeFilterPresenterImpl instance,
      FiltersTypesInteractorImpl filterTypesInteractor) {
    instance.filterTypesInteractor = filterTypesInteractor;
  }

  public static void injectJobTypeInteractor(JobTypeFilterPresenterImpl instance,
      JobTypeMainInteractor jobTypeInteractor) {
    instance.jobTypeInteractor = jobTypeInteractor;
  }

  public static void injectStringManager(JobTypeFilterPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
