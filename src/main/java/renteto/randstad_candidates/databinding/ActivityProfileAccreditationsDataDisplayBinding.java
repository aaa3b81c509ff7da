/*
 * Gives typed access to the views of the accreditations display layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which resolves eight required descendants
 * by ID in the order listed and passes them with the root to the private constructor. The first
 * view that is missing stops binding with a NullPointerException that names its resource ID, so
 * every public field of a built instance is non-null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileAccreditationsDataDisplayBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind fills it by casting its argument to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accreditationsTitleLayout;

  @NonNull
  public final CustomTextViewComponent accreditationsTitleText;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileAccreditationsCollapsableToolbar;

  @NonNull
  public final CustomButton profileAccreditationsDataAddButton;

  @NonNull
  public final FrameLayout profileAccreditationsDataDisplayContainerFragment;

  @NonNull
  public final NestedScrollView profileAccreditationsScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileAccreditationsToolbar;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  /**
   * Called only from bind after all eight lookups succeed; each field is assigned once and then
   * never changes.
   */
  private ActivityProfileAccreditationsDataDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout accreditationsTitleLayout,
      @NonNull CustomTextViewComponent accreditationsTitleText,
      @NonNull RandstadSecondaryCollapsableToolbar profileAccreditationsCollapsableToolbar,
      @NonNull CustomButton profileAccreditationsDataAddButton,
      @NonNull FrameLayout profileAccreditationsDataDisplayContainerFragment,
      @NonNull NestedScrollView profileAccreditationsScroll,
      @NonNull RandstadSecondaryToolbar profileAccreditationsToolbar,
      @NonNull AppBarLayout profileAppBarLayout) {
    this.rootView = rootView;
    this.accreditationsTitleLayout = accreditationsTitleLayout;
    this.accreditationsTitleText = accreditationsTitleText;
    this.profileAccreditationsCollapsableToolbar = profileAccreditationsCollapsableToolbar;
    this.profileAccreditationsDataAddButton = profileAccreditationsDataAddButton;
    this.profileAccreditationsDataDisplayContainerFragment = profileAccreditationsDataDisplayContainerFragment;
    this.profileAccreditationsScroll = profileAccreditationsScroll;
    this.profileAccreditationsToolbar = profileAccreditationsToolbar;
    this.profileAppBarLayout = profileAppBarLayout;
  }

  /**
   * Returns the CoordinatorLayout that bind received.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAccreditationsDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityProfileAccreditationsDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so the inflater returns the layout's root and not parent, while
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_profile_accreditations_data_display, parent, false);
    // Attaching after inflation adds the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAccreditationsDataDisplayBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that failed.
    int id;
    // A failed lookup breaks to the error path below; the success path returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // Order matters only for reporting: with several views missing, only the first one checked
      // here appears in the exception.
      id = R.id.accreditations_title_layout;
      LinearLayout accreditationsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsTitleLayout == null) {
        break missingId;
      }

      id = R.id.accreditations_title_text;
      CustomTextViewComponent accreditationsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsTitleText == null) {
        break missingId;
      }

      id = R.id.profile_accreditations_collapsable_toolbar;
      RandstadSecondaryCollapsableToolbar profileAccreditationsCollapsableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationsCollapsableToolbar == null) {
        break missingId;
      }

      id = R.id.profile_accreditations_data_add_button;
      CustomButton profileAccreditationsDataAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationsDataAddButton == null) {
        break missingId;
      }

      id = R.id.profile_accreditations_data_display_container_fragment;
      FrameLayout profileAccreditationsDataDisplayContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationsDataDisplayContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_accreditations_scroll;
      NestedScrollView profileAccreditationsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationsScroll == null) {
        break missingId;
      }

      id = R.id.profile_accreditations_toolbar;
      RandstadSecondaryToolbar profileAccreditationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationsToolbar == null) {
        break missingId;
      }

      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      // All eight views were found, so the cast of rootView is the last step that can fail.
      return new ActivityProfileAccreditationsDataDisplayBinding((CoordinatorLayout) rootView,
          accreditationsTitleLayout, accreditationsTitleText, profileAccreditationsCollapsableToolbar,
          profileAccreditationsDataAddButton, profileAccreditationsDataDisplayContainerFragment,
          profileAccreditationsScroll, profileAccreditationsToolbar, profileAppBarLayout);
    }
    // Resolves the failing ID to its package:type/entry name, so a missing profile_app_bar_layout
    // gives a name ending in id/profile_app_bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
