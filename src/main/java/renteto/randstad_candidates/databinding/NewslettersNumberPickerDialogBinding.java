/*
 * Wraps the number picker dialog layout: a units picker, a decimals picker, accept and cancel
 * buttons and a divider, all under a LinearLayout root. inflate creates the root detached, adds it
 * to parent on request and passes it to bind. bind looks up all five children in a fixed order and
 * stops at the first one absent, so a binding that is returned has a view in every field. The root
 * cast happens last, after every lookup has succeeded.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class NewslettersNumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NumberPicker newsletterNumberPickerDecimals;

  @NonNull
  public final CustomButton newsletterNumberPickerDialogAccept;

  @NonNull
  public final CustomButton newsletterNumberPickerDialogCancel;

  @NonNull
  public final NumberPicker newsletterNumberPickerUnits;

  private NewslettersNumberPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull NumberPicker newsletterNumberPickerDecimals,
      @NonNull CustomButton newsletterNumberPickerDialogAccept,
      @NonNull CustomButton newsletterNumberPickerDialogCancel,
      @NonNull NumberPicker newsletterNumberPickerUnits) {
    this.rootView = rootView;
    this.divider = divider;
    this.newsletterNumberPickerDecimals = newsletterNumberPickerDecimals;
    this.newsletterNumberPickerDialogAccept = newsletterNumberPickerDialogAccept;
    this.newsletterNumberPickerDialogCancel = newsletterNumberPickerDialogCancel;
    this.newsletterNumberPickerUnits = newsletterNumberPickerUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewslettersNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's layout params apply while the add below stays
    // optional; a true flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.newsletters_number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewslettersNumberPickerDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order divider, decimals, accept, cancel, units; if both the decimals
      // picker and the cancel button were missing, only the decimals id would be reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.newsletter_number_picker_decimals;
      NumberPicker newsletterNumberPickerDecimals = ViewBindings.findChildViewById(rootView, id);
      if (newsletterNumberPickerDecimals == null) {
        break missingId;
      }

      id = R.id.newsletter_number_picker_dialog_accept;
      CustomButton newsletterNumberPickerDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (newsletterNumberPickerDialogAccept == null) {
        break missingId;
      }

      id = R.id.newsletter_number_picker_dialog_cancel;
      CustomButton newsletterNumberPickerDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterNumberPickerDialogCancel == null) {
        break missingId;
      }

      id = R.id.newsletter_number_picker_units;
      NumberPicker newsletterNumberPickerUnits = ViewBindings.findChildViewById(rootView, id);
      if (newsletterNumberPickerUnits == null) {
        break missingId;
      }

      // Only reached once all five lookups have returned non-null; a root that is not a
      // LinearLayout still fails here with a ClassCastException.
      return new NewslettersNumberPickerDialogBinding((LinearLayout) rootView, divider,
          newsletterNumberPickerDecimals, newsletterNumberPickerDialogAccept,
          newsletterNumberPickerDialogCancel, newsletterNumberPickerUnits);
    }
    // id holds the id of the first missing child, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
