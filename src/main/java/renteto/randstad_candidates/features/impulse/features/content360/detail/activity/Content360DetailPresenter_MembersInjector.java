/*
 * Three static setters that each write one dependency of a Content360DetailPresenter straight to
 * its field: the view, the string manager and the rating manager. They are independent, so order
 * does not matter, and a repeated call overwrites the earlier value.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity;

import renteto.randstad_candidates.utils.managers.RatingManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class Content360DetailPresenter_MembersInjector {
  public static void injectView(Content360DetailPresenter instance,
      Content360DetailContract.View view) { 
    instance.view = view;
  }

  public static void injectStringManager(Content360DetailPresenter instance,
      StringManager stringManager) { 
    instance.stringManager = stringManager;
  }

  public static void injectRatingManager(Content360DetailPresenter instance,
      RatingManager ratingManager) { 
    instance.ratingManager = ratingManager;
  }
}
