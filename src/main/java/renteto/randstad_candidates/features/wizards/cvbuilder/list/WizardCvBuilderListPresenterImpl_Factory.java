/*
 * Builds presenters in two steps: get() takes a view and an interactor from their providers,
 * constructs the presenter through newInstance, and then sets stringManager by field injection.
 * Every get() call constructs a new presenter. Because stringManager is set only after the
 * constructor returns, the presenter's constructor cannot use it.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import javax.inject.Provider;

import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderListInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardCvBuilderListPresenterImpl_Factory implements Provider<WizardCvBuilderListPresenterImpl> {
  private final Provider<WizardCvBuilderListContract.View> viewProvider;

  private final Provider<WizardCvBuilderListInteractorImpl> cvBuilderListInteractorProvider;

  private final Provider<StringManager> stringManagerProvider;

  public WizardCvBuilderListPresenterImpl_Factory(Provider<WizardCvBuilderListContract.View> viewProvider,
      Provider<WizardCvBuilderListInteractorImpl> cvBuilderListInteractorProvider,
      Provider<StringManager> stringManagerProvider) {
    this.viewProvider = viewProvider;
    this.cvBuilderListInteractorProvider = cvBuilderListInteractorProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public WizardCvBuilderListPresenterImpl get() {
    WizardCvBuilderListPresenterImpl instance = newInstance(viewProvider.get(), cvBuilderListInteractorProvider.get());
    WizardCvBuilderListPresenterImpl_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    return instance;
  }

  /**
   * Constructs the presenter without field injection, so a caller using this directly must set
   * stringManager itself, for example through WizardCvBuilderListPresenterImpl_MembersInjector.
   */
  public static WizardCvBuilderListPresenterImpl newInstance(WizardCvBuilderListContract.View view,
      WizardCvBuilderListInteractorImpl cvBuilderListInteractor) {
    return new WizardCvBuilderListPresenterImpl(view, cvBuilderListInteractor);
  }
}
