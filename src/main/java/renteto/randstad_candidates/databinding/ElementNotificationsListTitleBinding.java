/*
 * Binds the element_notifications_list_title layout: a LinearLayout root that holds one
 * CustomTextView for the title text. inflate and bind share one path, since inflate ends by
 * calling bind, which resolves the text view and fails at once if the layout lacks it.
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

public final class ElementNotificationsListTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView elementSettingsNotificationsListTitleText;

  private ElementNotificationsListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView elementSettingsNotificationsListTitleText) {
    this.rootView = rootView;
    this.elementSettingsNotificationsListTitleText = elementSettingsNotificationsListTitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNotificationsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the new root and not the parent, and bind relies on
    // that. Attaching, when requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.element_notifications_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNotificationsListTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.element_settings_notifications_list_title_text;
      // A null result means no child with this id exists under rootView, and that leads to the
      // break below.
      CustomTextView elementSettingsNotificationsListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (elementSettingsNotificationsListTitleText == null) {
        break missingId;
      }

      return new ElementNotificationsListTitleBinding((LinearLayout) rootView,
          elementSettingsNotificationsListTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so holders of a binding can use
    // elementSettingsNotificationsListTitleText without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
