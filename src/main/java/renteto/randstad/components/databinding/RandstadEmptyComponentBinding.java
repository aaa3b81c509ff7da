/*
 * Gives callers typed references to the empty state layout's icon, title, subtitle and root
 * container. inflate builds R.layout.randstad_empty_component and delegates to bind. bind casts
 * the root to get the container, then looks up the icon, subtitle and title in that order. It
 * throws a NullPointerException naming the first id that is absent. getRoot returns the
 * ConstraintLayout that bind received.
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

public final class RandstadEmptyComponentBinding {
  private final ConstraintLayout rootView;

  /**
   * The root itself, so this is the same object that getRoot returns.
   */
  public final ConstraintLayout newsletterEmptyContainer;

  public final ImageView randstadEmptyIcon;

  public final CustomTextViewComponent randstadEmptySubtitle;

  public final CustomTextViewComponent randstadEmptyTitle;

  private RandstadEmptyComponentBinding(ConstraintLayout rootView,
      ConstraintLayout newsletterEmptyContainer, ImageView randstadEmptyIcon,
      CustomTextViewComponent randstadEmptySubtitle,
      CustomTextViewComponent randstadEmptyTitle) {
    this.rootView = rootView;
    this.newsletterEmptyContainer = newsletterEmptyContainer;
    this.randstadEmptyIcon = randstadEmptyIcon;
    this.randstadEmptySubtitle = randstadEmptySubtitle;
    this.randstadEmptyTitle = randstadEmptyTitle;
  }

  /**
   * Returns the root given to bind. After inflate with attachToParent false, the caller can add
   * this view to a parent itself.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RandstadEmptyComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the returned view, so bind and getRoot
    // both work on it rather than on the parent.
    View root = inflater.inflate(R.layout.randstad_empty_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadEmptyComponentBinding bind(View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout newsletterEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.randstadEmptyIcon;
      ImageView randstadEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadEmptyIcon == null) {
        break missingId;
      }

      id = R.id.randstadEmptySubtitle;
      CustomTextViewComponent randstadEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.randstadEmptyTitle;
      CustomTextViewComponent randstadEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadEmptyTitle == null) {
        break missingId;
      }

      // The constructor is reached only when the icon, subtitle and title were all found.
      return new RandstadEmptyComponentBinding((ConstraintLayout) rootView,
          newsletterEmptyContainer, randstadEmptyIcon, randstadEmptySubtitle, randstadEmptyTitle);
    }
    // The ids here use camelCase names such as randstadEmptyIcon, and the message shows them that
    // way, because getResourceName returns the resource name as it is declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
