/*
 * Its static newInstance builds a BasePresenterImpl through the no-argument constructor.
 */
package renteto.randstad_candidates.features.base;

import dagger.internal.Provider;

public abstract class BasePresenterImpl_Factory implements Provider {
  public static BasePresenterImpl newInstance() {
    return new BasePresenterImpl();
  }
}
