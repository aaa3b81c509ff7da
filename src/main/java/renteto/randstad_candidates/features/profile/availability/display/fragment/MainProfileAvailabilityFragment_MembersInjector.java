/*
 * Stores the given presenter in the fragment's package-visible profileAvailabilityPresenter field,
 * typed by the contract interface, with no null check.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment;

public abstract class MainProfileAvailabilityFragment_MembersInjector {
  public static void injectProfileAvailabilityPresenter(MainProfileAvailabilityFragment instance,
      MainProfileAvailabilityContract.Presenter profileAvailabilityPresenter) {
    instance.profileAvailabilityPresenter = profileAvailabilityPresenter;
  }
}
