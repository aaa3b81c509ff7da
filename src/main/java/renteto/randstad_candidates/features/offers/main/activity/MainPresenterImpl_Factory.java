/*
 * Provider that builds a MainPresenterImpl from a view provider. Each get call creates a new
 * presenter, and newInstance builds one from a view already in hand. The injected manager fields
 * are not set here.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Provider<MainPresenterImpl> {
  private final Provider<MainContract.View> viewProvider;

  public MainPresenterImpl_Factory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static MainPresenterImpl newInstance(MainContract.View view) {
    return new MainPresenterImpl(view);
  }
}
