/*
 * Wraps a form layout whose root is a LinearLayout with no children looked up. inflate builds it,
 * and bind only checks and casts the root.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.randstad.empleo.R;

public final class RandstadFormLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view again, under a public name.
   */
  @NonNull
  public final LinearLayout randstadFormLayoutId;

  private RandstadFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout randstadFormLayoutId) {
    this.rootView = rootView;
    this.randstadFormLayoutId = randstadFormLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachToParent set to true adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.randstad_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFormLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, and casting null would succeed and store a null
    // root, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout randstadFormLayoutId = (LinearLayout) rootView;

    return new RandstadFormLayoutBinding((LinearLayout) rootView, randstadFormLayoutId);
  }
}
