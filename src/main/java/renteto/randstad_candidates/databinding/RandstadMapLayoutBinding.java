/*
 * Wraps a map layout whose ConstraintLayout root is the only view it exposes, through getRoot.
 * inflate builds the layout, and bind checks and casts the root.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.randstad.empleo.R;

public final class RandstadMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RandstadMapLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadMapLayoutBinding bind(@NonNull View rootView) {
    // The non-null annotation is not checked at runtime and the cast alone would let null through,
    // so this check rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new RandstadMapLayoutBinding((ConstraintLayout) rootView);
  }
}
