/*
 * newInstance() creates a PlanDayShiftDetailInteractorImpl with its no-argument constructor and
 * sets no fields.
 */
package renteto.randstad_candidates.features.planday;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class PlanDayShiftDetailInteractorImpl_Factory implements Provider {
  public static PlanDayShiftDetailInteractorImpl newInstance() {
    return new PlanDayShiftDetailInteractorImpl();
  }
}
