/*
 * Binds the main profile layout, whose root is a CoordinatorLayout, to seven typed views,
 * including an AppBarLayout, a NestedScrollView and several custom profile components. inflate
 * creates the tree from R.layout.fragment_main_myprofile and delegates to bind. bind resolves each
 * view by id in a fixed order and builds the binding only when none is missing. A missing view
 * aborts with a NullPointerException carrying its resource name, so no partly filled binding is
 * ever returned. The fields are final and set once, and getRoot returns the CoordinatorLayout.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadcard.RandstadProfileCard;
import renteto.randstad_candidates.ui.components.randstadprofile.RandstadProfileItemsRecyclerView;
import renteto.randstad_candidates.ui.components.randstadtoolbar.profile.RandstadProfileCollapsableToolbar;
import renteto.randstad_candidates.ui.components.randstadtoolbar.profile.RandstadProfileToolbar;

public final class FragmentMainMyprofileBinding implements ViewBinding {
  /**
   * Root of the layout as bind received it, exposed through getRoot with its CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadProfileCard profileCard;

  @NonNull
  public final RandstadProfileCollapsableToolbar profileCollapsingToolbar;

  @NonNull
  public final LinearLayout profileItemContainer;

  @NonNull
  public final RandstadProfileItemsRecyclerView profileItemList;

  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final RandstadProfileToolbar randstadProfileToolbar;

  /**
   * Private: reached only from bind, after every argument has been checked for null.
   */
  private FragmentMainMyprofileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout, @NonNull RandstadProfileCard profileCard,
      @NonNull RandstadProfileCollapsableToolbar profileCollapsingToolbar,
      @NonNull LinearLayout profileItemContainer,
      @NonNull RandstadProfileItemsRecyclerView profileItemList,
      @NonNull NestedScrollView profileScrollView,
      @NonNull RandstadProfileToolbar randstadProfileToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileCard = profileCard;
    this.profileCollapsingToolbar = profileCollapsingToolbar;
    this.profileItemContainer = profileItemContainer;
    this.profileItemList = profileItemList;
    this.profileScrollView = profileScrollView;
    this.randstadProfileToolbar = randstadProfileToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to LayoutInflater so the inflated root, not the parent, comes back for bind.
   * Layout params still come from a non-null parent. Attaching afterwards with addView needs
   * parent to be non-null.
   */
  @NonNull
  public static FragmentMainMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every view present except randstad_profile_toolbar, the first six lookups
   * succeed and id ends as R.id.randstad_profile_toolbar. The exception message then carries that
   * resource's name. The lookups only read the tree, so a failure leaves rootView unchanged.
   */
  @NonNull
  public static FragmentMainMyprofileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_card;
      RandstadProfileCard profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_collapsing_toolbar;
      RandstadProfileCollapsableToolbar profileCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_item_container;
      LinearLayout profileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileItemContainer == null) {
        break missingId;
      }

      id = R.id.profile_item_list;
      RandstadProfileItemsRecyclerView profileItemList = ViewBindings.findChildViewById(rootView, id);
      if (profileItemList == null) {
        break missingId;
      }

      id = R.id.profile_scroll_view;
      NestedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.randstad_profile_toolbar;
      RandstadProfileToolbar randstadProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and is applied only after all seven views were
      // found.
      return new FragmentMainMyprofileBinding((CoordinatorLayout) rootView, profileAppBarLayout,
          profileCard, profileCollapsingToolbar, profileItemContainer, profileItemList,
          profileScrollView, randstadProfileToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
