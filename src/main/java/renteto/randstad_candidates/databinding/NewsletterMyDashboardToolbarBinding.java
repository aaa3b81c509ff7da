/*
 * Binds a Toolbar view tree and exposes its collapsed icon, collapsed title and help icon as final
 * fields, with the Toolbar itself available through getRoot. bind looks up the three children in
 * turn and throws on the first one absent. It casts the root only after all three are found.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterMyDashboardToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView randstadToolbarIconCollapsed;

  @NonNull
  public final CustomTextView randstadToolbarTitleCollapsed;

  @NonNull
  public final ImageView randstadToolbarTitleCollapsedHelpIcon;

  private NewsletterMyDashboardToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView randstadToolbarIconCollapsed,
      @NonNull CustomTextView randstadToolbarTitleCollapsed,
      @NonNull ImageView randstadToolbarTitleCollapsedHelpIcon) {
    this.rootView = rootView;
    this.randstadToolbarIconCollapsed = randstadToolbarIconCollapsed;
    this.randstadToolbarTitleCollapsed = randstadToolbarTitleCollapsed;
    this.randstadToolbarTitleCollapsedHelpIcon = randstadToolbarTitleCollapsedHelpIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterMyDashboardToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike bindings that expose the root as a container, this one casts nothing up front, so
      // every child is searched for before the root's type is checked.
      id = R.id.randstad_toolbar_icon_collapsed;
      ImageView randstadToolbarIconCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (randstadToolbarIconCollapsed == null) {
        break missingId;
      }

      id = R.id.randstad_toolbar_title_collapsed;
      CustomTextView randstadToolbarTitleCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (randstadToolbarTitleCollapsed == null) {
        break missingId;
      }

      id = R.id.randstad_toolbar_title_collapsed_help_icon;
      ImageView randstadToolbarTitleCollapsedHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadToolbarTitleCollapsedHelpIcon == null) {
        break missingId;
      }

      // A root that is not a Toolbar but has all three children fails here with a
      // ClassCastException. A missing child is always reported before this cast is reached.
      return new NewsletterMyDashboardToolbarBinding((Toolbar) rootView,
          randstadToolbarIconCollapsed, randstadToolbarTitleCollapsed,
          randstadToolbarTitleCollapsedHelpIcon);
    }
    // id still holds the id of the failed lookup and is turned into a readable name. For example,
    // if only the help icon is absent, the message names
    // randstad_toolbar_title_collapsed_help_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
