/*
 * Links PlanDayAvailabilityEditPresenter to its view through a direct write to its view field.
 */
package renteto.randstad_candidates.features.planday.availability.edit;

public abstract class PlanDayAvailabilityEditPresenter_MembersInjector {
  public static void injectView(PlanDayAvailabilityEditPresenter instance,
      PlanDayAvailabilityEditContract.View view) {
    instance.view = view;
  }
}
