/*
 * Holds typed references to the views of the element_notifications_list_empty_state layout: a
 * LinearLayout root and one CustomTextView. Callers either go through inflate, which builds the
 * view tree and then calls bind, or pass an already inflated view straight to bind. bind looks the
 * text view up once, so later code reads the field instead of searching the tree again.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNotificationsListEmptyStateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView elementSettingsNotificationsListEmptyState;

  private ElementNotificationsListEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView elementSettingsNotificationsListEmptyState) {
    this.rootView = rootView;
    this.elementSettingsNotificationsListEmptyState = elementSettingsNotificationsListEmptyState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNotificationsListEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself, so it returns the
    // inflated root rather than the parent. When parent is non-null, it still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.element_notifications_list_empty_state, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNotificationsListEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.element_settings_notifications_list_empty_state;
      CustomTextView elementSettingsNotificationsListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (elementSettingsNotificationsListEmptyState == null) {
        break missingId;
      }

      return new ElementNotificationsListEmptyStateBinding((LinearLayout) rootView,
          elementSettingsNotificationsListEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
