/*
 * Fills the three injected fields of NewsletterDayDetailPresenterImpl, which are the string
 * manager, the view and the interactor, with one static setter each. No setter reads another
 * field, so they can run in any order. Each overwrites its field without a null check.
 */
package renteto.randstad_candidates.features.newsletters.daydetail;

import renteto.randstad_candidates.interactor.newsletter.NewsletterDayDetailInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterDayDetailPresenterImpl_MembersInjector {
  public static void injectStringManager(NewsletterDayDetailPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectDayDetailView(NewsletterDayDetailPresenterImpl instance,
      NewsletterDayDetailContract.View dayDetailView) {
    instance.dayDetailView = dayDetailView;
  }

  public static void injectDayDetailInteractor(NewsletterDayDetailPresenterImpl instance,
      NewsletterDayDetailInteractorImpl dayDetailInteractor) {
    instance.dayDetailInteractor = dayDetailInteractor;
  }
}
