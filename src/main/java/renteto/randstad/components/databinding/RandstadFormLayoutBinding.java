/*
 * Binds the form layout, whose only bound view is its LinearLayout root, exposed as
 * randstadFormLayoutId; there are no child lookups, so bind only checks for null and casts.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renteto.randstad.components.R;

public final class RandstadFormLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout randstadFormLayoutId;

  private RandstadFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout randstadFormLayoutId) {
    this.rootView = rootView;
    this.randstadFormLayoutId = randstadFormLayoutId;
  }

  @NonNull
  public static RandstadFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_form_layout, parent, false);
    // Attaching happens only on request and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFormLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a LinearLayout
    // instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout randstadFormLayoutId = (LinearLayout) rootView;

    return new RandstadFormLayoutBinding((LinearLayout) rootView, randstadFormLayoutId);
  }
}
