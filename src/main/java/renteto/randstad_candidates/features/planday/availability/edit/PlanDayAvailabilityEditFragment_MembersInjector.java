/*
 * Gives the availability-edit fragment its presenter by writing the fragment's presenter field
 * directly.
 */
package renteto.randstad_candidates.features.planday.availability.edit;

public abstract class PlanDayAvailabilityEditFragment_MembersInjector {
  public static void injectPresenter(PlanDayAvailabilityEditFragment instance,
      PlanDayAvailabilityEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
