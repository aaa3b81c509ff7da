/*
 * Supplies PersonalDataInteractorImpl objects through javax.inject.Provider; get simply forwards
 * to newInstance, which calls the no-argument constructor every time.
 */
package renteto.randstad_candidates.interactor.personaldata;

import javax.inject.Provider;

public final class PersonalDataInteractorImpl_Factory implements Provider<PersonalDataInteractorImpl> {
  @Override
  public PersonalDataInteractorImpl get() {
    return newInstance();
  }

  public static PersonalDataInteractorImpl newInstance() {
    return new PersonalDataInteractorImpl();
  }
}
