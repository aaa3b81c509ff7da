/*
 * Holds typed references to the activity_profile_vehicle screen, whose root is a CoordinatorLayout
 * with an app bar, two toolbars, a scroll container and three display views. Unlike the settings
 * bindings, it has no input fields or buttons. The views are read-only displays plus the scrolling
 * and toolbar structure around them. inflate inflates the layout and passes the root to bind. bind
 * either returns a binding with all seven children set or throws a NullPointerException naming the
 * first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityProfileVehicleBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to CoordinatorLayout, so that a caller
   * can install it as the screen content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  /**
   * Both profileVehicleCollapsingToolbar and profileVehicleToolbar are bound from the same tree
   * and are separate fields. Neither replaces the other.
   */
  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileVehicleCollapsingToolbar;

  @NonNull
  public final RandstadFormDataDisplayView profileVehicleDrivingLicense;

  @NonNull
  public final NestedScrollView profileVehicleScroll;

  @NonNull
  public final RandstadFormSectionDisplayView profileVehicleSectionTitle;

  @NonNull
  public final RandstadSecondaryToolbar profileVehicleToolbar;

  @NonNull
  public final RandstadFormDataDisplayView profileVehicleTypeOfVehicle;

  private ActivityProfileVehicleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileVehicleCollapsingToolbar,
      @NonNull RandstadFormDataDisplayView profileVehicleDrivingLicense,
      @NonNull NestedScrollView profileVehicleScroll,
      @NonNull RandstadFormSectionDisplayView profileVehicleSectionTitle,
      @NonNull RandstadSecondaryToolbar profileVehicleToolbar,
      @NonNull RandstadFormDataDisplayView profileVehicleTypeOfVehicle) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileVehicleCollapsingToolbar = profileVehicleCollapsingToolbar;
    this.profileVehicleDrivingLicense = profileVehicleDrivingLicense;
    this.profileVehicleScroll = profileVehicleScroll;
    this.profileVehicleSectionTitle = profileVehicleSectionTitle;
    this.profileVehicleToolbar = profileVehicleToolbar;
    this.profileVehicleTypeOfVehicle = profileVehicleTypeOfVehicle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated CoordinatorLayout gets no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the CoordinatorLayout itself. Attaching
    // is done separately so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_profile_vehicle, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind validates it. parent must be non-null
      // on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Seven lookups share this single exit. A failed check breaks out with id left at that lookup,
    // skipping the constructor, so the code after the block only ever runs for a missing view.
    missingId: {
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileVehicleCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_driving_license;
      RandstadFormDataDisplayView profileVehicleDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleDrivingLicense == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_scroll;
      // Only descendants of the root are searched. If the layout reused an id, the first match
      // found is the one bound.
      NestedScrollView profileVehicleScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleScroll == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_section_title;
      RandstadFormSectionDisplayView profileVehicleSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleSectionTitle == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_toolbar;
      RandstadSecondaryToolbar profileVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleToolbar == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_type_of_vehicle;
      RandstadFormDataDisplayView profileVehicleTypeOfVehicle = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleTypeOfVehicle == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a CoordinatorLayout, even though every
      // child lookup has succeeded.
      return new ActivityProfileVehicleBinding((CoordinatorLayout) rootView, profileAppBarLayout,
          profileVehicleCollapsingToolbar, profileVehicleDrivingLicense, profileVehicleScroll,
          profileVehicleSectionTitle, profileVehicleToolbar, profileVehicleTypeOfVehicle);
    }
    // getResourceName converts the failing id, for example R.id.profile_vehicle_scroll, into its
    // readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
