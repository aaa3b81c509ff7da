/*
 * newInstance() builds a PlanDayAvailabilityEditPresenter with its no-argument constructor and
 * leaves its view unset.
 */
package renteto.randstad_candidates.features.planday.availability.edit;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class PlanDayAvailabilityEditPresenter_Factory implements Provider {
  public static PlanDayAvailabilityEditPresenter newInstance() {
    return new PlanDayAvailabilityEditPresenter();
  }
}
