/*
 * Holds typed references to the views of the filter-types screen so callers need not look them up
 * by id. Both inflate overloads build the tree from R.layout.activity_filter_types and pass it to
 * bind. bind finds the four required children under the root, casts the root to RelativeLayout and
 * stores them all. If any one is absent it throws rather than return an object with a missing
 * field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityFilterTypesBinding {
  /**
   * Private, and exposed only through getRoot, with the RelativeLayout type that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar filterBarLayout;

  @NonNull
  public final FrameLayout filterTypesFooter;

  @NonNull
  public final ContentFrameLayout filterTypesFragmentsContainer;

  @NonNull
  public final CustomButton offerFilterApply;

  private ActivityFilterTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar filterBarLayout, @NonNull FrameLayout filterTypesFooter,
      @NonNull ContentFrameLayout filterTypesFragmentsContainer,
      @NonNull CustomButton offerFilterApply) {
    this.rootView = rootView;
    this.filterBarLayout = filterBarLayout;
    this.filterTypesFooter = filterTypesFooter;
    this.filterTypesFragmentsContainer = filterTypesFragmentsContainer;
    this.offerFilterApply = offerFilterApply;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and adds the view itself below, so the result is always the layout's own
    // root and never the parent; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTypesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.filter_bar_layout;
      RandstadCollapsedToolbar filterBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBarLayout == null) {
        break missingId;
      }

      id = R.id.filter_types_footer;
      FrameLayout filterTypesFooter = ViewBindings.findChildViewById(rootView, id);
      if (filterTypesFooter == null) {
        break missingId;
      }

      id = R.id.filter_types_fragments_container;
      ContentFrameLayout filterTypesFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterTypesFragmentsContainer == null) {
        break missingId;
      }

      id = R.id.offer_filter_apply;
      CustomButton offerFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (offerFilterApply == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException after
      // every child was found.
      return new ActivityFilterTypesBinding((RelativeLayout) rootView, filterBarLayout,
          filterTypesFooter, filterTypesFragmentsContainer, offerFilterApply);
    }
    // Turns the numeric id into a readable name of the form package:id/filter_types_footer for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
