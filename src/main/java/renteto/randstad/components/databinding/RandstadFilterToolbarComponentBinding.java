/*
 * Binds the plain filter toolbar layout, which exposes only its ConstraintLayout root and one
 * CustomTextViewComponent title. Callers either inflate a fresh tree, optionally adding it to a
 * parent, or call bind directly on a root they already have. Both paths end in bind, which throws
 * a NullPointerException if the title id cannot be found under the root.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadFilterToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadFilterToolbarContainer;

  @NonNull
  public final CustomTextViewComponent randstadFilterToolbarTitle;

  private RandstadFilterToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadFilterToolbarContainer,
      @NonNull CustomTextViewComponent randstadFilterToolbarTitle) {
    this.rootView = rootView;
    this.randstadFilterToolbarContainer = randstadFilterToolbarContainer;
    this.randstadFilterToolbarTitle = randstadFilterToolbarTitle;
  }

  @NonNull
  public static RandstadFilterToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_filter_toolbar_component, parent, false);
    // addView runs only when asked, after inflation; passing true with a null parent would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFilterToolbarComponentBinding bind(@NonNull View rootView) {
    // Container and root are the same view; the cast assumes the layout's top element is a
    // ConstraintLayout.
    ConstraintLayout randstadFilterToolbarContainer = (ConstraintLayout) rootView;

    CustomTextViewComponent randstadFilterToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.randstad_filter_toolbar_title);
    if (randstadFilterToolbarTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.randstad_filter_toolbar_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached once the title lookup has succeeded.
    return new RandstadFilterToolbarComponentBinding((ConstraintLayout) rootView,
        randstadFilterToolbarContainer, randstadFilterToolbarTitle);
  }
}
