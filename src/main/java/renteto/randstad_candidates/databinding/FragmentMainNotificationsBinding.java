/*
 * Binds the fragment_main_notifications layout, a CoordinatorLayout root with fifteen required
 * descendants, to typed fields; three of those descendants are included layouts with their own
 * binding classes. inflate builds the tree and calls bind. bind resolves the fifteen IDs in the
 * order written, wraps each included view in its binding as soon as it is found, and throws at the
 * first ID that is absent. The holder is built only after every lookup and nested bind succeeds,
 * so each field is non-null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.filter.RandstadFilterCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.filter.RandstadFilterToolbar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentMainNotificationsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView mainNotificationsAlert;

  /**
   * Nested binding for the included alert card; its child views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final NotificationsAlertCardBinding mainNotificationsAlertCard;

  @NonNull
  public final RelativeLayout mainNotificationsAlertContainer;

  @NonNull
  public final CustomTextView mainNotificationsButton;

  @NonNull
  public final LinearLayout mainNotificationsLayoutList;

  @NonNull
  public final LinearLayout mainNotificationsLayoutNotEmptyList;

  /**
   * The list view itself; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mainNotificationsNotificationsList;

  /**
   * Binding of the included no-result layout, whose bind only casts that layout's root to
   * FrameLayout.
   */
  @NonNull
  public final FragmentMainNotificationsNoResultBinding mainNotificationsNotificationsNoResult;

  /**
   * Binding of the included not-logged layout, whose bind also requires one button inside it.
   */
  @NonNull
  public final FragmentMainNotificationsNotLoggedBinding mainNotificationsNotificationsNotLogged;

  @NonNull
  public final Space mainNotificationsSpace;

  @NonNull
  public final CustomTextView mainNotificationsTitle;

  /**
   * A scroll container found below the root, separate from it.
   */
  @NonNull
  public final NestedScrollView notificationScrollView;

  @NonNull
  public final AppBarLayout notificationsAppBarLayout;

  @NonNull
  public final RandstadFilterCollapsableToolbar notificationsCollapsingToolbar;

  @NonNull
  public final RandstadFilterToolbar notificationsFilterToolbar;

  /**
   * Reachable only from bind, which passes fifteen child values it has already checked against
   * null.
   */
  private FragmentMainNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView mainNotificationsAlert,
      @NonNull NotificationsAlertCardBinding mainNotificationsAlertCard,
      @NonNull RelativeLayout mainNotificationsAlertContainer,
      @NonNull CustomTextView mainNotificationsButton,
      @NonNull LinearLayout mainNotificationsLayoutList,
      @NonNull LinearLayout mainNotificationsLayoutNotEmptyList,
      @NonNull RecyclerView mainNotificationsNotificationsList,
      @NonNull FragmentMainNotificationsNoResultBinding mainNotificationsNotificationsNoResult,
      @NonNull FragmentMainNotificationsNotLoggedBinding mainNotificationsNotificationsNotLogged,
      @NonNull Space mainNotificationsSpace, @NonNull CustomTextView mainNotificationsTitle,
      @NonNull NestedScrollView notificationScrollView,
      @NonNull AppBarLayout notificationsAppBarLayout,
      @NonNull RandstadFilterCollapsableToolbar notificationsCollapsingToolbar,
      @NonNull RandstadFilterToolbar notificationsFilterToolbar) {
    this.rootView = rootView;
    this.mainNotificationsAlert = mainNotificationsAlert;
    this.mainNotificationsAlertCard = mainNotificationsAlertCard;
    this.mainNotificationsAlertContainer = mainNotificationsAlertContainer;
    this.mainNotificationsButton = mainNotificationsButton;
    this.mainNotificationsLayoutList = mainNotificationsLayoutList;
    this.mainNotificationsLayoutNotEmptyList = mainNotificationsLayoutNotEmptyList;
    this.mainNotificationsNotificationsList = mainNotificationsNotificationsList;
    this.mainNotificationsNotificationsNoResult = mainNotificationsNotificationsNoResult;
    this.mainNotificationsNotificationsNotLogged = mainNotificationsNotificationsNotLogged;
    this.mainNotificationsSpace = mainNotificationsSpace;
    this.mainNotificationsTitle = mainNotificationsTitle;
    this.notificationScrollView = notificationScrollView;
    this.notificationsAppBarLayout = notificationsAppBarLayout;
    this.notificationsCollapsingToolbar = notificationsCollapsingToolbar;
    this.notificationsFilterToolbar = notificationsFilterToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached by the inflater;
    // attaching, if asked for, is an explicit addView, and bind gets the layout root either way.
    View root = inflater.inflate(R.layout.fragment_main_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNotificationsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup and keeps the failing value when a break leaves the
    // block below.
    int id;
    // A labeled block used as an early exit: any null lookup breaks to the throw after it, and
    // only a complete pass reaches the return.
    missingId: {
      id = R.id.main_notifications_alert;
      CustomTextView mainNotificationsAlert = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsAlert == null) {
        break missingId;
      }

      id = R.id.main_notifications_alert_card;
      // Fetched as a plain View because the included card is wrapped right away by its own binding
      // class.
      View mainNotificationsAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsAlertCard == null) {
        break missingId;
      }
      // Runs before the other thirteen IDs are checked, so a failure inside the card's binding
      // shows up ahead of a missing later ID.
      NotificationsAlertCardBinding binding_mainNotificationsAlertCard = NotificationsAlertCardBinding.bind(mainNotificationsAlertCard);

      id = R.id.main_notifications_alert_container;
      RelativeLayout mainNotificationsAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsAlertContainer == null) {
        break missingId;
      }

      id = R.id.main_notifications_button;
      CustomTextView mainNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsButton == null) {
        break missingId;
      }

      id = R.id.main_notifications_layout_list;
      LinearLayout mainNotificationsLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsLayoutList == null) {
        break missingId;
      }

      id = R.id.main_notifications_layout_not_empty_list;
      LinearLayout mainNotificationsLayoutNotEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsLayoutNotEmptyList == null) {
        break missingId;
      }

      id = R.id.main_notifications_notifications_list;
      RecyclerView mainNotificationsNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsNotificationsList == null) {
        break missingId;
      }

      id = R.id.main_notifications_notifications_no_result;
      // This only checks that the no-result include is present; the nested bind that follows casts
      // it to FrameLayout, so a view of another type throws ClassCastException there instead of a
      // missing-view error.
      View mainNotificationsNotificationsNoResult = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsNotificationsNoResult == null) {
        break missingId;
      }
      FragmentMainNotificationsNoResultBinding binding_mainNotificationsNotificationsNoResult = FragmentMainNotificationsNoResultBinding.bind(mainNotificationsNotificationsNoResult);

      id = R.id.main_notifications_notifications_not_logged;
      // Unlike the no-result include, this one is searched inside: its bind looks up the go-to
      // button within the included view and throws its own missing-view NullPointerException if
      // the button is absent.
      View mainNotificationsNotificationsNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsNotificationsNotLogged == null) {
        break missingId;
      }
      FragmentMainNotificationsNotLoggedBinding binding_mainNotificationsNotificationsNotLogged = FragmentMainNotificationsNotLoggedBinding.bind(mainNotificationsNotificationsNotLogged);

      // From here on, lookups go back to the outer root's descendants.
      id = R.id.main_notifications_space;
      Space mainNotificationsSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsSpace == null) {
        break missingId;
      }

      id = R.id.main_notifications_title;
      CustomTextView mainNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.notification_scroll_view;
      NestedScrollView notificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notificationScrollView == null) {
        break missingId;
      }

      id = R.id.notifications_app_bar_layout;
      AppBarLayout notificationsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAppBarLayout == null) {
        break missingId;
      }

      // The collapsing toolbar and the filter toolbar are separate lookups; nothing here checks
      // how they are nested.
      id = R.id.notifications_collapsing_toolbar;
      RandstadFilterCollapsableToolbar notificationsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.notifications_filter_toolbar;
      RandstadFilterToolbar notificationsFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsFilterToolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after every check, so a root of the wrong type throws
      // ClassCastException only once all fifteen children and the three nested binds have
      // succeeded.
      return new FragmentMainNotificationsBinding((CoordinatorLayout) rootView,
          mainNotificationsAlert, binding_mainNotificationsAlertCard,
          mainNotificationsAlertContainer, mainNotificationsButton, mainNotificationsLayoutList,
          mainNotificationsLayoutNotEmptyList, mainNotificationsNotificationsList,
          binding_mainNotificationsNotificationsNoResult,
          binding_mainNotificationsNotificationsNotLogged, mainNotificationsSpace,
          mainNotificationsTitle, notificationScrollView, notificationsAppBarLayout,
          notificationsCollapsingToolbar, notificationsFilterToolbar);
    }
    // Example: if the notifications list were missing, the first six lookups and the alert card
    // bind succeed, id is left at R.id.main_notifications_notifications_list, and getResourceName
    // turns it into the package:id/entry text added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
