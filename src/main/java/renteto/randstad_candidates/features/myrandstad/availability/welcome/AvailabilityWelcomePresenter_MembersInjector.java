/*
 * Static setter that writes the view into the presenter's package-visible view field, overwriting
 * any earlier value.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome;

public abstract class AvailabilityWelcomePresenter_MembersInjector {
  public static void injectView(AvailabilityWelcomePresenter instance,
      AvailabilityWelcomeContract.View view) {
    instance.view = view;
  }
}
