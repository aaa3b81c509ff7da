/*
 * Sets three fields of EditSocialMediaPresenterImpl: the view, the social media interactor and the
 * string manager. Each method only assigns its own field, so a repeated call replaces the earlier
 * value.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia;

import renteto.randstad_candidates.interactor.personaldata.socialmedia.SocialMediaInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditSocialMediaPresenterImpl_MembersInjector {
  public static void injectView(EditSocialMediaPresenterImpl instance,
      EditSocialMediaContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is typed on the concrete SocialMediaInteractorImpl, so the presenter field
   * receives that class and not an interface.
   */
  public static void injectSocialMediaInteractor(EditSocialMediaPresenterImpl instance,
      SocialMediaInteractorImpl socialMediaInteractor) {
    instance.socialMediaInteractor = socialMediaInteractor;
  }

  public static void injectStringManager(EditSocialMediaPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
