/*
 * Binds the single-line text input layout. inflate creates it and bind takes the ConstraintLayout
 * root as the container. bind then looks up, in order, the error text, the title, the title info
 * icon and the edit field among the root's descendants. The first view not found ends the lookups
 * with a NullPointerException naming its id. Otherwise all five views and the root are stored in
 * final fields.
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

public final class RandstadTextInputFieldComponentBinding {
  /**
   * The same object as randstadSearchBarContainer, because bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout, not a child lookup, since findChildViewById never matches
   * the root's own id.
   */
  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  @NonNull
  public final CustomTextViewComponent randstadTextFieldError;

  @NonNull
  public final CustomTextViewComponent randstadTextFieldTitle;

  @NonNull
  public final ImageView randstadTextFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadTextFieldValue;

  private RandstadTextInputFieldComponentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout randstadSearchBarContainer,
      @NonNull final CustomTextViewComponent randstadTextFieldError,
      @NonNull final CustomTextViewComponent randstadTextFieldTitle,
      @NonNull final ImageView randstadTextFieldTitleInfo,
      @NonNull final CustomEditTextComponent randstadTextFieldValue) {
    this.rootView = rootView;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
    this.randstadTextFieldError = randstadTextFieldError;
    this.randstadTextFieldTitle = randstadTextFieldTitle;
    this.randstadTextFieldTitleInfo = randstadTextFieldTitleInfo;
    this.randstadTextFieldValue = randstadTextFieldValue;
  }

  @NonNull
  public static RandstadTextInputFieldComponentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from a non-null parent;
    // attaching is done by addView only when requested.
    final View root = inflater.inflate(R.layout.randstad_text_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTextInputFieldComponentBinding bind(@NonNull final View rootView) {
    int id;
    // The cast runs first, so a root of the wrong type throws ClassCastException before any child
    // is checked.
    ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

    // Each id is stored before its lookup; e.g. if the error and title views are found but
    // randstad_text_field_title_info is not, the break leaves id at that value and the message
    // names it.
    missingId:
    {
      id = R.id.randstad_text_field_error;
      final CustomTextViewComponent randstadTextFieldError =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_text_field_title;
      final CustomTextViewComponent randstadTextFieldTitle =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_text_field_title_info;
      final ImageView randstadTextFieldTitleInfo =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_text_field_value;
      // The declared type fixes the generic result, so a view with this id that is not a
      // CustomEditTextComponent throws ClassCastException here.
      final CustomEditTextComponent randstadTextFieldValue =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldValue == null) {
        break missingId;
      }

      return new RandstadTextInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadSearchBarContainer,
          randstadTextFieldError,
          randstadTextFieldTitle,
          randstadTextFieldTitleInfo,
          randstadTextFieldValue
      );
    }

    // Reached only through a break, with id holding the failed lookup, which getResourceName
    // renders as "package:id/name".
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
