/*
 * Supplies presenter instances by calling the empty constructor; each get() returns a new object
 * with no fields injected yet.
 */
package renteto.randstad_candidates.features.phone.inform;

import javax.inject.Provider;

public final class InformPhonePresenterImpl_Factory implements Provider<InformPhonePresenterImpl> {
  @Override
  public InformPhonePresenterImpl get() {
    return newInstance();
  }

  public static InformPhonePresenterImpl newInstance() {
    return new InformPhonePresenterImpl();
  }
}
