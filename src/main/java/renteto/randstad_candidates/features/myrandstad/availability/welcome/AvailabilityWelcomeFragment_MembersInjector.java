/*
 * Static setter that places the presenter from the dependency graph into the fragment's
 * welcomePresenter field, which must be visible within the package.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome;

public abstract class AvailabilityWelcomeFragment_MembersInjector {
  public static void injectWelcomePresenter(AvailabilityWelcomeFragment instance,
      AvailabilityWelcomeContract.Presenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}
