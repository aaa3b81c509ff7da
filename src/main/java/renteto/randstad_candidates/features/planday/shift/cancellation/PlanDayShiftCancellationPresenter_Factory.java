/*
 * Builds a cancellation presenter through its no-argument constructor; the presenter's view field
 * is left for PlanDayShiftCancellationPresenter_MembersInjector.injectView to set.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class PlanDayShiftCancellationPresenter_Factory implements Provider {
  public static PlanDayShiftCancellationPresenter newInstance() {
    return new PlanDayShiftCancellationPresenter();
  }
}
