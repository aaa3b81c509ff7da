/*
 * Binds the spinner item layout R.layout.randstad_spinner_item_rc, whose root is a LinearLayout,
 * to its single CustomTextViewComponent text. inflate builds the tree and hands the root to bind.
 * bind finds the text by id and either returns the binding or throws naming that id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewComponent spinnerItemText;

  private RandstadSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewComponent spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself for bind. Attaching, when asked, is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.randstad_spinner_item_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_item_text;
      CustomTextViewComponent spinnerItemText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the other layouts bound here. Any other type
      // throws ClassCastException after the text was found.
      return new RandstadSpinnerItemBinding((LinearLayout) rootView, spinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
