/*
 * Gives typed access to a CoordinatorLayout-rooted check-in screen with app bar, toolbar, scroll,
 * card, list and warning views. inflate creates the tree, and bind resolves the children by id one
 * after another, keeping each in a local until all are found. The first missing child aborts the
 * whole bind with an exception that names it. The resulting object holds only final fields and is
 * not changed after construction.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDetailCardView;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityCheckInDisplayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckInDetailCardView checkInDisplayCurrentCheckInDetail;

  @NonNull
  public final RecyclerView checkInDisplayRecycler;

  @NonNull
  public final ImageView checkInDisplayWarningImage;

  @NonNull
  public final CustomTextViewComponent checkInDisplayWarningTitle;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileCheckInCollapsingToolbar;

  @NonNull
  public final NestedScrollView profileCheckInScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileCheckInToolbar;

  /**
   * Private so that instances come only from bind, which ensures every field is non-null.
   */
  private ActivityCheckInDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckInDetailCardView checkInDisplayCurrentCheckInDetail,
      @NonNull RecyclerView checkInDisplayRecycler,
      @NonNull ImageView checkInDisplayWarningImage,
      @NonNull CustomTextViewComponent checkInDisplayWarningTitle,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileCheckInCollapsingToolbar,
      @NonNull NestedScrollView profileCheckInScroll,
      @NonNull RandstadSecondaryToolbar profileCheckInToolbar) {
    this.rootView = rootView;
    this.checkInDisplayCurrentCheckInDetail = checkInDisplayCurrentCheckInDetail;
    this.checkInDisplayRecycler = checkInDisplayRecycler;
    this.checkInDisplayWarningImage = checkInDisplayWarningImage;
    this.checkInDisplayWarningTitle = checkInDisplayWarningTitle;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileCheckInCollapsingToolbar = profileCheckInCollapsingToolbar;
    this.profileCheckInScroll = profileCheckInScroll;
    this.profileCheckInToolbar = profileCheckInToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached, and no layout params from a container are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout itself. The manual addView
    // keeps attachment optional and needs a non-null parent when used.
    View root = inflater.inflate(R.layout.activity_check_in_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but a view not inflated from this layout fails at the first absent id
   * or at the final cast.
   */
  @NonNull
  public static ActivityCheckInDisplayBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so id always holds the
    // view being sought when a break happens.
    missingId: {
      id = R.id.check_in_display_current_check_in_detail;
      CheckInDetailCardView checkInDisplayCurrentCheckInDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkInDisplayCurrentCheckInDetail == null) {
        break missingId;
      }

      // Example: if the recycler and the scroll view were both absent, the card lookup succeeds,
      // this lookup breaks, and the exception names check_in_display_recycler. The scroll view is
      // never checked.
      id = R.id.check_in_display_recycler;
      RecyclerView checkInDisplayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkInDisplayRecycler == null) {
        break missingId;
      }

      id = R.id.check_in_display_warning_image;
      ImageView checkInDisplayWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInDisplayWarningImage == null) {
        break missingId;
      }

      id = R.id.check_in_display_warning_title;
      CustomTextViewComponent checkInDisplayWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInDisplayWarningTitle == null) {
        break missingId;
      }

      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_check_in_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileCheckInCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_check_in_scroll;
      NestedScrollView profileCheckInScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInScroll == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eight children are present.
      id = R.id.profile_check_in_toolbar;
      RandstadSecondaryToolbar profileCheckInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInToolbar == null) {
        break missingId;
      }

      // Views found earlier are dropped if a later lookup fails, so nothing is partly stored. The
      // cast requires the root to be a CoordinatorLayout.
      return new ActivityCheckInDisplayBinding((CoordinatorLayout) rootView,
          checkInDisplayCurrentCheckInDetail, checkInDisplayRecycler, checkInDisplayWarningImage,
          checkInDisplayWarningTitle, profileAppBarLayout, profileCheckInCollapsingToolbar,
          profileCheckInScroll, profileCheckInToolbar);
    }
    // Reached only through break. getResourceName gives the readable name of the id that failed,
    // and a NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
