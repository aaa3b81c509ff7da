/*
 * Gives callers typed references to the views of the collapsed toolbar layout. inflate builds
 * R.layout.randstad_collapsed_toolbar_component and delegates to bind. bind takes the root itself
 * as the container, then looks up the icon and the title. It throws a NullPointerException naming
 * the first id it cannot find.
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

public final class RandstadCollapsedToolbarComponentBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the root.
   */
  public final ConstraintLayout randstadCollapsedContainer;

  public final ImageView randstadCollapsedIcon;

  public final CustomTextViewComponent randstadCollapsedTitle;

  private RandstadCollapsedToolbarComponentBinding(ConstraintLayout rootView,
      ConstraintLayout randstadCollapsedContainer,
      ImageView randstadCollapsedIcon,
      CustomTextViewComponent randstadCollapsedTitle) {
    this.rootView = rootView;
    this.randstadCollapsedContainer = randstadCollapsedContainer;
    this.randstadCollapsedIcon = randstadCollapsedIcon;
    this.randstadCollapsedTitle = randstadCollapsedTitle;
  }

  public static RandstadCollapsedToolbarComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_collapsed_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadCollapsedToolbarComponentBinding bind(View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup. The cast throws
      // ClassCastException for a non-ConstraintLayout root before any id is checked.
      ConstraintLayout randstadCollapsedContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_collapsed_icon;
      ImageView randstadCollapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadCollapsedIcon == null) {
        break missingId;
      }

      id = R.id.randstad_collapsed_title;
      CustomTextViewComponent randstadCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadCollapsedTitle == null) {
        break missingId;
      }

      // Building the binding is possible only once both child lookups have returned non-null
      // views.
      return new RandstadCollapsedToolbarComponentBinding((ConstraintLayout) rootView,
          randstadCollapsedContainer, randstadCollapsedIcon, randstadCollapsedTitle);
    }
    // id still holds the failing lookup, so a missing icon is reported ahead of a missing title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
