/*
 * Supplies PersonalDataInteractor objects through javax.inject.Provider; get forwards to
 * newInstance, yielding a separate instance built without arguments per call.
 */
package renteto.randstad_candidates.interactor.personaldata;

import javax.inject.Provider;

public final class PersonalDataInteractor_Factory implements Provider<PersonalDataInteractor> {
  @Override
  public PersonalDataInteractor get() {
    return newInstance();
  }

  public static PersonalDataInteractor newInstance() {
    return new PersonalDataInteractor();
  }
}
