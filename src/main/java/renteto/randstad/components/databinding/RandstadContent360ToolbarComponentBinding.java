/*
 * Gives callers typed references to the back icon, share icon, title and root container of the
 * content toolbar layout. inflate builds R.layout.randstad_content360_toolbar_component and hands
 * the root to bind. bind checks the back icon, then casts the root to get the container, then
 * checks the share icon and title. It throws a NullPointerException naming the first id that is
 * absent.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadContent360ToolbarComponentBinding {
  private final ConstraintLayout rootView;

  public final ImageView randstadContent360ToolbarBackIcon;

  /**
   * This is the root itself, taken by a cast rather than a lookup.
   */
  public final ConstraintLayout randstadContent360ToolbarContainer;

  public final ImageView randstadContent360ToolbarShareIcon;

  public final CustomTextViewComponent randstadContent360ToolbarTitle;

  private RandstadContent360ToolbarComponentBinding(ConstraintLayout rootView,
      ImageView randstadContent360ToolbarBackIcon,
      ConstraintLayout randstadContent360ToolbarContainer,
      ImageView randstadContent360ToolbarShareIcon,
      CustomTextViewComponent randstadContent360ToolbarTitle) {
    this.rootView = rootView;
    this.randstadContent360ToolbarBackIcon = randstadContent360ToolbarBackIcon;
    this.randstadContent360ToolbarContainer = randstadContent360ToolbarContainer;
    this.randstadContent360ToolbarShareIcon = randstadContent360ToolbarShareIcon;
    this.randstadContent360ToolbarTitle = randstadContent360ToolbarTitle;
  }

  public static RandstadContent360ToolbarComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.randstad_content360_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadContent360ToolbarComponentBinding bind(View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.randstad_content360_toolbar_back_icon;
      ImageView randstadContent360ToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360ToolbarBackIcon == null) {
        break missingId;
      }

      // This cast runs after the back icon lookup. A root that is not a ConstraintLayout and also
      // lacks the back icon therefore reports the missing icon, not a ClassCastException.
      ConstraintLayout randstadContent360ToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_content360_toolbar_share_icon;
      ImageView randstadContent360ToolbarShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360ToolbarShareIcon == null) {
        break missingId;
      }

      id = R.id.randstad_content360_toolbar_title;
      CustomTextViewComponent randstadContent360ToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360ToolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so the rootView field and the container field refer
      // to the same object.
      return new RandstadContent360ToolbarComponentBinding((ConstraintLayout) rootView,
          randstadContent360ToolbarBackIcon, randstadContent360ToolbarContainer,
          randstadContent360ToolbarShareIcon, randstadContent360ToolbarTitle);
    }
    // id holds the lookup that broke out of the block, so a missing share icon is named even if
    // the title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
