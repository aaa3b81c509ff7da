/*
 * Sets a fragment's presenter field directly, with no null check; the field must be visible within
 * this package for the assignment to compile.
 */
package renteto.randstad_candidates.features.screeningquestions.show.availability;

public abstract class SqShowAvailabilityFragment_MembersInjector {
  public static void injectPresenter(SqShowAvailabilityFragment instance,
      SqShowAvailabilityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
