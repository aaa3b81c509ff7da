/*
 * Binds a layout rooted at a LinearLayout that holds one CustomTextView, exposed as
 * spinnerItemText. inflate builds the tree and delegates to bind, which returns the binding when
 * the text view is found and otherwise throws with that view's resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ItemSpinnerGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView spinnerItemText;

  private ItemSpinnerGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attach stays false. With attachToParent true the
    // root is added below, so parent cannot be null then.
    View root = inflater.inflate(R.layout.item_spinner_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_item_text;
      CustomTextView spinnerItemText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemText == null) {
        break missingId;
      }

      return new ItemSpinnerGeneralBinding((LinearLayout) rootView, spinnerItemText);
    }
    // Reached only through the break, with id still set to R.id.spinner_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
