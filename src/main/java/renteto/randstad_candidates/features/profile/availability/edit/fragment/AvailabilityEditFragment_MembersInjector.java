/*
 * Writes the supplied presenter into the fragment's editPresenter field, which must be accessible
 * from this package.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment;

public abstract class AvailabilityEditFragment_MembersInjector {
  public static void injectEditPresenter(AvailabilityEditFragment instance,
      AvailabilityEditContract.Presenter editPresenter) {
    instance.editPresenter = editPresenter;
  }
}
