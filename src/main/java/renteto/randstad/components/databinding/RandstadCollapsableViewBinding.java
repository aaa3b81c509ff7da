/*
 * Gives callers typed references to the four required views of the collapsable view layout so they
 * need no separate lookups. A caller either uses inflate, which builds
 * R.layout.randstad_collapsable_view and passes its root to bind, or calls bind on a view tree it
 * already has. bind resolves the children in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id that was absent.
 * The root must be a ConstraintLayout.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadCollapsableViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView collapsableViewExpandButton;

  /**
   * A ViewStub removes itself from its parent when it is inflated, so after inflation this field
   * still points at the detached stub, not at the inflated content.
   */
  public final ViewStub collapsableViewLayout;

  public final CustomTextViewComponent collapsableViewTitle;

  public final ConstraintLayout collapsableViewTitleContainer;

  private RandstadCollapsableViewBinding(ConstraintLayout rootView,
      ImageView collapsableViewExpandButton, ViewStub collapsableViewLayout,
      CustomTextViewComponent collapsableViewTitle,
      ConstraintLayout collapsableViewTitleContainer) {
    this.rootView = rootView;
    this.collapsableViewExpandButton = collapsableViewExpandButton;
    this.collapsableViewLayout = collapsableViewLayout;
    this.collapsableViewTitle = collapsableViewTitle;
    this.collapsableViewTitleContainer = collapsableViewTitleContainer;
  }

  public static RandstadCollapsableViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent build the root's layout
    // params, while inflate still returns the root rather than the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.randstad_collapsable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadCollapsableViewBinding bind(View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.collapsable_view_expand_button;
      ImageView collapsableViewExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewExpandButton == null) {
        break missingId;
      }

      id = R.id.collapsable_view_layout;
      ViewStub collapsableViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewLayout == null) {
        break missingId;
      }

      id = R.id.collapsable_view_title;
      CustomTextViewComponent collapsableViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewTitle == null) {
        break missingId;
      }

      id = R.id.collapsable_view_title_container;
      ConstraintLayout collapsableViewTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewTitleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type, but it runs only after
      // all four lookups have succeeded.
      return new RandstadCollapsableViewBinding((ConstraintLayout) rootView,
          collapsableViewExpandButton, collapsableViewLayout, collapsableViewTitle,
          collapsableViewTitleContainer);
    }
    // This point is reached only through a break, so id holds the first lookup that came back
    // null. If the title is missing, for example, the message names collapsable_view_title even
    // when the title container is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
