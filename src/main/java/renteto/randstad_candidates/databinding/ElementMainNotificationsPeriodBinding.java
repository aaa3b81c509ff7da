/*
 * Binds the element_main_notifications_period layout, a FrameLayout root holding one title text;
 * inflate creates the tree and attaches it on request, and bind finds the title or throws.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementMainNotificationsPeriodBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView elementMainNotificationsPeriodTitle;

  private ElementMainNotificationsPeriodBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView elementMainNotificationsPeriodTitle) {
    this.rootView = rootView;
    this.elementMainNotificationsPeriodTitle = elementMainNotificationsPeriodTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMainNotificationsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; addView below runs only
    // for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_main_notifications_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMainNotificationsPeriodBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block: a null lookup throws directly, with the
    // message built from the title ID's package:type/entry name.
    int id = R.id.element_main_notifications_period_title;
    CustomTextView elementMainNotificationsPeriodTitle = ViewBindings.findChildViewById(rootView, id);
    if (elementMainNotificationsPeriodTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, else ClassCastException.
    return new ElementMainNotificationsPeriodBinding((FrameLayout) rootView,
        elementMainNotificationsPeriodTitle);
  }
}
