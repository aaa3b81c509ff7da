/*
 * Binds the multi-line text input layout. inflate creates it, and bind treats the ConstraintLayout
 * root as the container. bind then looks up, in order, the error text, the title, the title info
 * icon, the edit field and the value counter. The first missing view stops the lookups and throws
 * a NullPointerException carrying its resource name. When all are found, they are exposed through
 * final public fields, with the edit field typed as CustomEditTextComponent and the others as text
 * or image views.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomEditTextComponent;
import renteto.randstad.components.commons.CustomTextViewComponent;

/**
 * The type Randstad text area input field component binding.
 */
public final class RandstadTextAreaInputFieldComponentBinding {
  /**
   * The same object as randstadSearchBarContainer; bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, taken by a cast in bind rather than an id lookup, because findChildViewById
   * searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  @NonNull
  public final CustomTextViewComponent randstadTextAreaFieldError;

  @NonNull
  public final CustomTextViewComponent randstadTextAreaFieldTitle;

  @NonNull
  public final ImageView randstadTextAreaFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadTextAreaFieldValue;

  @NonNull
  public final CustomTextViewComponent randstadTextAreaFieldValueCounter;

  private RandstadTextAreaInputFieldComponentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout randstadSearchBarContainer,
      @NonNull final CustomTextViewComponent randstadTextAreaFieldError,
      @NonNull final CustomTextViewComponent randstadTextAreaFieldTitle,
      @NonNull final ImageView randstadTextAreaFieldTitleInfo,
      @NonNull final CustomEditTextComponent randstadTextAreaFieldValue,
      @NonNull final CustomTextViewComponent randstadTextAreaFieldValueCounter) {
    this.rootView = rootView;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
    this.randstadTextAreaFieldError = randstadTextAreaFieldError;
    this.randstadTextAreaFieldTitle = randstadTextAreaFieldTitle;
    this.randstadTextAreaFieldTitleInfo = randstadTextAreaFieldTitleInfo;
    this.randstadTextAreaFieldValue = randstadTextAreaFieldValue;
    this.randstadTextAreaFieldValueCounter = randstadTextAreaFieldValueCounter;
  }

  /**
   * The static inflate.
   */
  @NonNull
  public static RandstadTextAreaInputFieldComponentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // A non-null parent supplies layout params for the root without attaching it; the root is
    // attached only through addView, so attachToParent true requires a non-null parent.
    final View root = inflater.inflate(R.layout.randstad_text_area_input_field_component, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTextAreaInputFieldComponentBinding bind(@NonNull final View rootView) {
    int id;
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException regardless of its children.
    ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

    // id changes before each of the five lookups in this fixed order; if both the title and the
    // counter are missing, only R.id.randstad_text_area_field_title is reported, because it is
    // checked first.
    missingId:
    {
      id = R.id.randstad_text_area_field_error;
      final CustomTextViewComponent randstadTextAreaFieldError =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_title;
      final CustomTextViewComponent randstadTextAreaFieldTitle =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_title_info;
      final ImageView randstadTextAreaFieldTitleInfo =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_value;
      // The generic lookup takes its type from this declaration, so a view with this id that is
      // not a CustomEditTextComponent fails with ClassCastException at the assignment rather than
      // returning null.
      final CustomEditTextComponent randstadTextAreaFieldValue =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldValue == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_value_counter;
      final CustomTextViewComponent randstadTextAreaFieldValueCounter =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldValueCounter == null) {
        break missingId;
      }

      return new RandstadTextAreaInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadSearchBarContainer,
          randstadTextAreaFieldError,
          randstadTextAreaFieldTitle,
          randstadTextAreaFieldTitleInfo,
          randstadTextAreaFieldValue, randstadTextAreaFieldValueCounter
      );
    }

    // Reached only through a break; getResourceName turns the failed id into the "package:id/name"
    // form used in the message.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
