/*
 * Supplies ProfessionalDataInteractorImpl objects through javax.inject.Provider; get delegates to
 * newInstance, which calls the no-argument constructor so each call yields a new instance.
 */
package renteto.randstad_candidates.interactor.profile.professionaldata;

import javax.inject.Provider;

public final class ProfessionalDataInteractorImpl_Factory implements Provider<ProfessionalDataInteractorImpl> {
  @Override
  public ProfessionalDataInteractorImpl get() {
    return newInstance();
  }

  public static ProfessionalDataInteractorImpl newInstance() {
    return new ProfessionalDataInteractorImpl();
  }
}
