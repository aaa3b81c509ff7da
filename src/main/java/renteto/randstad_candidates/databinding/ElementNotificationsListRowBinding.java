/*
 * Wraps one inflated element_notifications_list_row layout and exposes its LinearLayout root and
 * the CustomSwitch inside it. inflate creates the tree and hands it to bind. If the switch is
 * absent, bind throws a NullPointerException that names the resource, so no binding with a null
 * field is ever returned.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomSwitch;

public final class ElementNotificationsListRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwitch elementNotificationSwitch;

  private ElementNotificationsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwitch elementNotificationSwitch) {
    this.rootView = rootView;
    this.elementNotificationSwitch = elementNotificationSwitch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNotificationsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_notifications_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNotificationsListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.element_notification_switch;
      // id is set before the lookup so that, after the break, the message reports this switch's
      // id.
      CustomSwitch elementNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (elementNotificationSwitch == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ElementNotificationsListRowBinding((LinearLayout) rootView,
          elementNotificationSwitch);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
