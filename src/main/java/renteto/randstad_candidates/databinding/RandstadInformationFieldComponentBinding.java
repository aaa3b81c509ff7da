/*
 * Binds a label-and-value display row: a ConstraintLayout root holding two text views. inflate
 * builds the layout from resources and passes the root to bind. bind looks up the label and then
 * the value by id, throws for the first one absent, and otherwise returns the binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadInformationFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root view; bind assigns it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout randstadFormDataDisplayContainer;

  @NonNull
  public final CustomTextViewComponent randstadFormDataDisplayLabelText;

  @NonNull
  public final CustomTextViewComponent randstadFormDataDisplayValueText;

  private RandstadInformationFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadFormDataDisplayContainer,
      @NonNull CustomTextViewComponent randstadFormDataDisplayLabelText,
      @NonNull CustomTextViewComponent randstadFormDataDisplayValueText) {
    this.rootView = rootView;
    this.randstadFormDataDisplayContainer = randstadFormDataDisplayContainer;
    this.randstadFormDataDisplayLabelText = randstadFormDataDisplayLabelText;
    this.randstadFormDataDisplayValueText = randstadFormDataDisplayValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent is used only for layout parameters during inflation; the view is added afterwards when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RandstadInformationFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_information_field_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadInformationFieldComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any id is stored, so a root of another type throws ClassCastException instead
      // of the missing-view message.
      ConstraintLayout randstadFormDataDisplayContainer = (ConstraintLayout) rootView;

      // The label is checked first; with both views absent, the break happens here and the message
      // names the label's id.
      id = R.id.randstad_form_data_display_label_text;
      CustomTextViewComponent randstadFormDataDisplayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (randstadFormDataDisplayLabelText == null) {
        break missingId;
      }

      id = R.id.randstad_form_data_display_value_text;
      CustomTextViewComponent randstadFormDataDisplayValueText = ViewBindings.findChildViewById(rootView, id);
      if (randstadFormDataDisplayValueText == null) {
        break missingId;
      }

      return new RandstadInformationFieldComponentBinding((ConstraintLayout) rootView,
          randstadFormDataDisplayContainer, randstadFormDataDisplayLabelText,
          randstadFormDataDisplayValueText);
    }
    // Reached only through a break. getResourceName renders the stored id as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
