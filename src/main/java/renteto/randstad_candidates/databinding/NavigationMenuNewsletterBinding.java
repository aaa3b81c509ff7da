/*
 * Binds a menu layout rooted at a LinearLayout that holds three entries, calendar, dashboard and
 * user. Each entry is a RelativeLayout container with an ImageView and a CustomTextView. inflate
 * builds the tree and passes it to bind, which takes the root itself as
 * customMenuNewsletterContainer and then resolves the nine children by id. The binding is returned
 * only when all nine are found; otherwise an exception names the first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NavigationMenuNewsletterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are two routes to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout customMenuNewsletterContainer;

  @NonNull
  public final RelativeLayout menuCalendarContainer;

  @NonNull
  public final ImageView menuCalendarImage;

  @NonNull
  public final CustomTextView menuCalendarTitle;

  @NonNull
  public final RelativeLayout menuDashboardContainer;

  @NonNull
  public final ImageView menuDashboardImage;

  @NonNull
  public final CustomTextView menuDashboardTitle;

  @NonNull
  public final RelativeLayout menuUserContainer;

  @NonNull
  public final ImageView menuUserImage;

  @NonNull
  public final CustomTextView menuUserTitle;

  private NavigationMenuNewsletterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customMenuNewsletterContainer,
      @NonNull RelativeLayout menuCalendarContainer, @NonNull ImageView menuCalendarImage,
      @NonNull CustomTextView menuCalendarTitle, @NonNull RelativeLayout menuDashboardContainer,
      @NonNull ImageView menuDashboardImage, @NonNull CustomTextView menuDashboardTitle,
      @NonNull RelativeLayout menuUserContainer, @NonNull ImageView menuUserImage,
      @NonNull CustomTextView menuUserTitle) {
    this.rootView = rootView;
    this.customMenuNewsletterContainer = customMenuNewsletterContainer;
    this.menuCalendarContainer = menuCalendarContainer;
    this.menuCalendarImage = menuCalendarImage;
    this.menuCalendarTitle = menuCalendarTitle;
    this.menuDashboardContainer = menuDashboardContainer;
    this.menuDashboardImage = menuDashboardImage;
    this.menuDashboardTitle = menuDashboardTitle;
    this.menuUserContainer = menuUserContainer;
    this.menuUserImage = menuUserImage;
    this.menuUserTitle = menuUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuNewsletterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout params from parent but stays unattached until the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_menu_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuNewsletterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the children, the container is the root itself and needs no lookup, so it cannot be
      // reported missing. The cast runs first, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout customMenuNewsletterContainer = (LinearLayout) rootView;

      // Each entry is checked container, image, then title before moving on to the next entry. If
      // the calendar title and the whole user entry are absent, the exception names
      // R.id.menu_calendar_title, because that check comes first.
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

      id = R.id.menu_dashboard_container;
      RelativeLayout menuDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuDashboardContainer == null) {
        break missingId;
      }

      id = R.id.menu_dashboard_image;
      ImageView menuDashboardImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDashboardImage == null) {
        break missingId;
      }

      id = R.id.menu_dashboard_title;
      CustomTextView menuDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDashboardTitle == null) {
        break missingId;
      }

      id = R.id.menu_user_container;
      RelativeLayout menuUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuUserContainer == null) {
        break missingId;
      }

      id = R.id.menu_user_image;
      ImageView menuUserImage = ViewBindings.findChildViewById(rootView, id);
      if (menuUserImage == null) {
        break missingId;
      }

      id = R.id.menu_user_title;
      CustomTextView menuUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuUserTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the root, while the same object also goes in as
      // the container field through customMenuNewsletterContainer.
      return new NavigationMenuNewsletterBinding((LinearLayout) rootView,
          customMenuNewsletterContainer, menuCalendarContainer, menuCalendarImage,
          menuCalendarTitle, menuDashboardContainer, menuDashboardImage, menuDashboardTitle,
          menuUserContainer, menuUserImage, menuUserTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
