/*
 * Static setter that stores the presenter from the dependency graph in the activity's
 * availabilityPresenter field, which therefore must be visible within the package.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main;

public abstract class AvailabilityActivity_MembersInjector {
  public static void injectAvailabilityPresenter(AvailabilityActivity instance,
      AvailabilityContract.Presenter availabilityPresenter) {
    instance.availabilityPresenter = availabilityPresenter;
  }
}
