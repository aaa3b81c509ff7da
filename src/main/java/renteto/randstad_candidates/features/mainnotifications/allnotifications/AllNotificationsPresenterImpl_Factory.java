/*
 * Builds AllNotificationsPresenterImpl instances. get asks the stored view provider for a view on
 * every call and passes it to the constructor, so each call yields a new presenter.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllNotificationsPresenterImpl_Factory implements Provider {
  private final Provider<AllNotificationsContract.View> viewProvider;

  public AllNotificationsPresenterImpl_Factory(Provider<AllNotificationsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AllNotificationsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  // Lets a caller that already holds a view skip the provider.
  public static AllNotificationsPresenterImpl newInstance(AllNotificationsContract.View view) {
    return new AllNotificationsPresenterImpl(view);
  }
}
