/*
 * Builds WizardVideoPresenterImpl objects, each with a view taken from the supplied provider. get
 * asks the provider again on every call, so each presenter receives whatever view the provider
 * yields at that moment. newInstance builds one from a view already in hand.
 */
package renteto.randstad_candidates.features.wizards.video.activity;

import javax.inject.Provider;

public final class WizardVideoPresenterImpl_Factory implements Provider<WizardVideoPresenterImpl> {
  private final Provider<WizardVideoContract.View> viewProvider;

  public WizardVideoPresenterImpl_Factory(Provider<WizardVideoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WizardVideoPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static WizardVideoPresenterImpl_Factory create(Provider<WizardVideoContract.View> viewProvider) {
    return new WizardVideoPresenterImpl_Factory(viewProvider);
  }

  public static WizardVideoPresenterImpl newInstance(WizardVideoContract.View view) {
    return new WizardVideoPresenterImpl(view);
  }
}
