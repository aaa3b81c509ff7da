/*
 * newInstance() returns a new PlanDayAvailabilityDetailPresenter built by its no-argument
 * constructor, with its injected fields unset.
 */
package renteto.randstad_candidates.features.planday.availability.activity;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class PlanDayAvailabilityDetailPresenter_Factory implements Provider {
  public static PlanDayAvailabilityDetailPresenter newInstance() {
    return new PlanDayAvailabilityDetailPresenter();
  }
}
