/*
 * Binds the spinner item layout, a LinearLayout root holding one required text view. inflate
 * creates the layout, and bind checks for that child, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadSpinnerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewComponent spinnerItemText;

  private RandstadSpinnerItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final CustomTextViewComponent spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSpinnerItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here; the root is attached solely by
    // the addView below when attachToParent is true.
    final View root = inflater.inflate(R.layout.randstad_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSpinnerItemBinding bind(@NonNull final View rootView) {
    // A single lookup needs no labelled block; id is kept so the error message can name the
    // missing view.
    final int id;
    id = R.id.spinner_item_text;
    final CustomTextViewComponent spinnerItemText =
      ViewBindings.findChildViewById(rootView, id);

    if (spinnerItemText == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // This cast requires the layout root to be a LinearLayout and throws ClassCastException
    // otherwise.
    return new RandstadSpinnerItemBinding((LinearLayout) rootView, spinnerItemText);
  }
}
