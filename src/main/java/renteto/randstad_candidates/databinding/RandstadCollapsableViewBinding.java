/*
 * Inflates and binds a section whose ConstraintLayout root holds a title row, an expand button and
 * a ViewStub for the body. inflate builds the layout and delegates to bind. bind resolves four
 * children by id and either constructs the binding or throws a NullPointerException naming the
 * first missing id. No field here aliases the root.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadCollapsableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapsableViewExpandButton;

  /**
   * Holds the ViewStub itself. Once ViewStub.inflate runs, the stub is removed from the hierarchy
   * and replaced by its layout, so this reference then points at a detached stub, not at the
   * inflated content.
   */
  @NonNull
  public final ViewStub collapsableViewLayout;

  @NonNull
  public final CustomTextViewComponent collapsableViewTitle;

  @NonNull
  public final LinearLayout collapsableViewTitleContainer;

  private RandstadCollapsableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapsableViewExpandButton, @NonNull ViewStub collapsableViewLayout,
      @NonNull CustomTextViewComponent collapsableViewTitle,
      @NonNull LinearLayout collapsableViewTitleContainer) {
    this.rootView = rootView;
    this.collapsableViewExpandButton = collapsableViewExpandButton;
    this.collapsableViewLayout = collapsableViewLayout;
    this.collapsableViewTitle = collapsableViewTitle;
    this.collapsableViewTitleContainer = collapsableViewTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater lets it build layout params for the root from the parent's
   * type, while false there keeps the root detached. addView then attaches it only when requested.
   * When attachToParent is true, parent is dereferenced directly, so it must not be null in that
   * case.
   */
  @NonNull
  public static RandstadCollapsableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_collapsable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadCollapsableViewBinding bind(@NonNull View rootView) {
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
      LinearLayout collapsableViewTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewTitleContainer == null) {
        break missingId;
      }

      // The cast waits until all four lookups succeed, so a root of another type raises
      // ClassCastException only when every child was found.
      return new RandstadCollapsableViewBinding((ConstraintLayout) rootView,
          collapsableViewExpandButton, collapsableViewLayout, collapsableViewTitle,
          collapsableViewTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
