/*
 * Binds a labelled value display: a ConstraintLayout root holding two CustomTextViewComponent
 * children, one for the label and one for the value. inflate builds the tree from the information
 * field layout and hands it to bind. bind checks both children and returns a holder only when both
 * exist; otherwise it throws, naming the first ID it could not find.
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

public final class RandstadInformationFieldComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public static RandstadInformationFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; the view joins parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.randstad_information_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadInformationFieldComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container field, so rootView and
      // randstadFormDataDisplayContainer refer to the same ConstraintLayout.
      ConstraintLayout randstadFormDataDisplayContainer = (ConstraintLayout) rootView;

      // The label is checked before the value. If the label is present but the value is missing,
      // id ends as R.id.randstad_form_data_display_value_text and the message names that resource.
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
    // Only the first missing view is reported, so a layout lacking both texts reports the label
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
