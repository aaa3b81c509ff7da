/*
 * Assigns the availability-edit fragment's presenter field directly, so the field must be visible
 * within this package.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability;

public abstract class SqEditAvailabilityFragment_MembersInjector {
  public static void injectPresenter(SqEditAvailabilityFragment instance,
      SqEditAvailabilityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
