/*
 * Holds the views of the contract data profile screen: an app bar, collapsing and plain toolbars,
 * a scroll view and a container, all under a CoordinatorLayout root. inflate creates the layout
 * from its resource and always passes the result to bind. bind finds each child by id and throws
 * as soon as one is absent. So an instance exists only when the layout contains all five views.
 * The same profile_app_bar_layout id is also looked up by the career goals and CV bindings in this
 * package.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityProfileContractDataBinding {
  /**
   * Root of the layout, cast from the view given to bind; the cast succeeds only for a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileContractDataCollapsingToolbar;

  @NonNull
  public final FrameLayout profileContractDataContainerFragment;

  @NonNull
  public final NestedScrollView profileContractDataScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileContractDataToolbar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityProfileContractDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileContractDataCollapsingToolbar,
      @NonNull FrameLayout profileContractDataContainerFragment,
      @NonNull NestedScrollView profileContractDataScroll,
      @NonNull RandstadSecondaryToolbar profileContractDataToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileContractDataCollapsingToolbar = profileContractDataCollapsingToolbar;
    this.profileContractDataContainerFragment = profileContractDataContainerFragment;
    this.profileContractDataScroll = profileContractDataScroll;
    this.profileContractDataToolbar = profileContractDataToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileContractDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileContractDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here even when attaching is requested, so the layout params come from parent but
    // the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_profile_contract_data, parent, false);
    // addView needs a non-null parent; combining true with a null parent fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContractDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go in a fixed order and the first null one breaks out; views after it are not
    // searched.
    missingId: {
      // Assigned before the lookup so that, if the lookup fails, id names the view that could not
      // be found.
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileContractDataCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_container_fragment;
      FrameLayout profileContractDataContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_scroll;
      NestedScrollView profileContractDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataScroll == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_toolbar;
      RandstadSecondaryToolbar profileContractDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityProfileContractDataBinding((CoordinatorLayout) rootView,
          profileAppBarLayout, profileContractDataCollapsingToolbar,
          profileContractDataContainerFragment, profileContractDataScroll,
          profileContractDataToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name of the missing id, so a layout that drops or renames one
    // of these views fails at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
