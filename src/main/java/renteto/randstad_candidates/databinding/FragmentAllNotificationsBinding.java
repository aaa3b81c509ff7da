/*
 * Binds the all-notifications screen layout, whose RelativeLayout root holds a toolbar, a
 * LinearLayout and a RecyclerView. inflate creates R.layout.fragment_all_notifications and passes
 * the root to bind. bind can also be called on an existing view, and it requires all three
 * children. A missing child raises a NullPointerException with that child's resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class FragmentAllNotificationsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allNotificationsLayoutList;

  @NonNull
  public final RecyclerView allNotificationsNotificationsList;

  @NonNull
  public final RandstadCollapsedToolbar allNotificationsToolbar;

  private FragmentAllNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allNotificationsLayoutList,
      @NonNull RecyclerView allNotificationsNotificationsList,
      @NonNull RandstadCollapsedToolbar allNotificationsToolbar) {
    this.rootView = rootView;
    this.allNotificationsLayoutList = allNotificationsLayoutList;
    this.allNotificationsNotificationsList = allNotificationsNotificationsList;
    this.allNotificationsToolbar = allNotificationsToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is this layout's root, not parent;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at the break it names the first of the three views not
    // found.
    missingId: {
      id = R.id.all_notifications_layout_list;
      LinearLayout allNotificationsLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationsLayoutList == null) {
        break missingId;
      }

      id = R.id.all_notifications_notifications_list;
      RecyclerView allNotificationsNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationsNotificationsList == null) {
        break missingId;
      }

      id = R.id.all_notifications_toolbar;
      // Casting to RandstadCollapsedToolbar happens at this assignment, so a different widget
      // under this ID throws ClassCastException.
      RandstadCollapsedToolbar allNotificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationsToolbar == null) {
        break missingId;
      }

      return new FragmentAllNotificationsBinding((RelativeLayout) rootView,
          allNotificationsLayoutList, allNotificationsNotificationsList, allNotificationsToolbar);
    }
    // If only the toolbar is absent, the two earlier lookups pass and the message ends with
    // ":id/all_notifications_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
