/*
 * Supplies PhysicalAddressInteractorImpl objects through javax.inject.Provider; get delegates to
 * newInstance, which constructs a new instance with no arguments every time.
 */
package renteto.randstad_candidates.interactor.personaldata.physicaladdress;

import javax.inject.Provider;

public final class PhysicalAddressInteractorImpl_Factory implements Provider<PhysicalAddressInteractorImpl> {
  @Override
  public PhysicalAddressInteractorImpl get() {
    return newInstance();
  }

  public static PhysicalAddressInteractorImpl newInstance() {
    return new PhysicalAddressInteractorImpl();
  }
}
