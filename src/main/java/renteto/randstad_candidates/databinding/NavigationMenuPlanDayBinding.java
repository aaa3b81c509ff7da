/*
 * Wraps a CustomNavigationPlanDayMenu and exposes its three menu entries, each a container, image
 * and title, as typed final fields. The static bind method is the only way to build an instance:
 * it looks up the nine children by id in a fixed order, stops at the first one not found, and
 * throws a NullPointerException naming that id. After bind returns, every field holds a non-null
 * view, and getRoot and planDayNavigationMenuLayout give the same object.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomNavigationPlanDayMenu;
import renteto.randstad_candidates.features.customs.CustomTextView;

@SuppressWarnings("checkstyle:OuterTypeFilename")
public final class NavigationMenuPlanDayBinding implements ViewBinding {

  /**
   * Set from the same object as planDayNavigationMenuLayout; kept private and reached through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final CustomNavigationPlanDayMenu rootView;

  @NonNull
  public final RelativeLayout menuAvailabilityContainer;

  @NonNull
  public final ImageView menuAvailabilityImage;

  @NonNull
  public final CustomTextView menuAvailabilityTitle;

  @NonNull
  public final RelativeLayout menuCalendarContainer;

  @NonNull
  public final ImageView menuCalendarImage;

  @NonNull
  public final CustomTextView menuCalendarTitle;

  @NonNull
  public final RelativeLayout menuHomeContainer;

  @NonNull
  public final ImageView menuHomeImage;

  @NonNull
  public final CustomTextView menuHomeTitle;

  /**
   * Holds the root view itself rather than a child found by id.
   */
  @NonNull
  public final CustomNavigationPlanDayMenu planDayNavigationMenuLayout;

  /**
   * Private so instances only come from bind, which has already found every argument; nothing is
   * checked again here.
   */
  private NavigationMenuPlanDayBinding(@NonNull final CustomNavigationPlanDayMenu rootViewParam, @NonNull final RelativeLayout menuAvailabilityContainerParam,
      @NonNull final ImageView menuAvailabilityImage, @NonNull final CustomTextView menuAvailabilityTitle,
      @NonNull final RelativeLayout menuCalendarContainer, @NonNull final ImageView menuCalendarImage,
      @NonNull final CustomTextView menuCalendarTitle, @NonNull final RelativeLayout menuHomeContainer,
      @NonNull final ImageView menuHomeImage, @NonNull final CustomTextView menuHomeTitle,
      @NonNull final CustomNavigationPlanDayMenu planDayNavigationMenuLayoutParam) {
    this.rootView = rootViewParam;
    this.menuAvailabilityContainer = menuAvailabilityContainerParam;
    this.menuAvailabilityImage = menuAvailabilityImage;
    this.menuAvailabilityTitle = menuAvailabilityTitle;
    this.menuCalendarContainer = menuCalendarContainer;
    this.menuCalendarImage = menuCalendarImage;
    this.menuCalendarTitle = menuCalendarTitle;
    this.menuHomeContainer = menuHomeContainer;
    this.menuHomeImage = menuHomeImage;
    this.menuHomeTitle = menuHomeTitle;
    this.planDayNavigationMenuLayout = planDayNavigationMenuLayoutParam;
  }

  /**
   * Typed as the custom menu, so callers need no cast.
   */
  @Override
  @NonNull
  public CustomNavigationPlanDayMenu getRoot() {
    return rootView;
  }

  /**
   * Either fills every field or throws, so no half-bound instance escapes. The cast to
   * CustomNavigationPlanDayMenu runs after the lookups, so a wrong root type throws
   * ClassCastException only when every child was found; a missing child is reported first.
   */
  @SuppressWarnings("checkstyle:LineLength")
  @NonNull
  public static NavigationMenuPlanDayBinding bind(@NonNull final View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId:
    {
      // Ids are tried in field order and only the first miss is reported, so if two children are
      // absent the later one shows up only after the first is restored.
      id = R.id.menu_availability_container;
      RelativeLayout menuAvailabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuAvailabilityContainer == null) {
        break missingId;
      }

      id = R.id.menu_availability_image;
      ImageView menuAvailabilityImage = ViewBindings.findChildViewById(rootView, id);
      if (menuAvailabilityImage == null) {
        break missingId;
      }

      id = R.id.menu_availability_title;
      CustomTextView menuAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.menu_calendar_container;
      RelativeLayout menuCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuCalendarContainer == null) {
        break missingId;
      }

      id = R.id.menu_calendar_image;
      ImageView menuCalendarImage = ViewBindings.findChildViewById(rootView, id);
      if (menuCalendarImage == null) {
        break missingId;
      }

      id = R.id.menu_calendar_title;
      CustomTextView menuCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuCalendarTitle == null) {
        break missingId;
      }

      id = R.id.menu_home_container;
      RelativeLayout menuHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeContainer == null) {
        break missingId;
      }

      id = R.id.menu_home_image;
      ImageView menuHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeImage == null) {
        break missingId;
      }

      id = R.id.menu_home_title;
      CustomTextView menuHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeTitle == null) {
        break missingId;
      }

      // No search is needed because the layout root is the view passed in.
      CustomNavigationPlanDayMenu planDayNavigationMenuLayout = (CustomNavigationPlanDayMenu) rootView;

      return new NavigationMenuPlanDayBinding((CustomNavigationPlanDayMenu) rootView, menuAvailabilityContainer, menuAvailabilityImage,
          menuAvailabilityTitle, menuCalendarContainer, menuCalendarImage, menuCalendarTitle, menuHomeContainer, menuHomeImage,
          menuHomeTitle, planDayNavigationMenuLayout);
    }
    // id still holds the failed lookup's value, so if menu_calendar_image were absent the message
    // would end with its resource name in package:type/entry form, ending in
    // id/menu_calendar_image.
    final String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
