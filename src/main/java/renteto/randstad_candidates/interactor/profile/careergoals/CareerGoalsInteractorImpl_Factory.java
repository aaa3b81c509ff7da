/*
 * Supplies CareerGoalsInteractorImpl objects through javax.inject.Provider; get forwards to
 * newInstance, which builds a new instance with no arguments on every call.
 */
package renteto.randstad_candidates.interactor.profile.careergoals;

import javax.inject.Provider;

public final class CareerGoalsInteractorImpl_Factory implements Provider<CareerGoalsInteractorImpl> {
  @Override
  public CareerGoalsInteractorImpl get() {
    return newInstance();
  }

  public static CareerGoalsInteractorImpl newInstance() {
    return new CareerGoalsInteractorImpl();
  }
}
