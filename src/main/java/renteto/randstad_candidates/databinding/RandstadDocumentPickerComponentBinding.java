/*
 * Binds a document picker layout: a ConstraintLayout root holding a picker button, title,
 * valid-formats and selected-file labels, an error text, a linear container, a file container and
 * a RecyclerView. inflate creates the layout and delegates to bind. bind fetches the children by
 * id in a fixed order and either throws for the first absent one or builds the binding. The root
 * view is stored twice, once as the private root and once as a public field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadDocumentPickerComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadDocumentPickerButton;

  @NonNull
  public final LinearLayout randstadDocumentPickerContainer;

  @NonNull
  public final CustomTextViewComponent randstadDocumentPickerError;

  @NonNull
  public final ConstraintLayout randstadDocumentPickerFileContainer;

  @NonNull
  public final CustomTextViewComponent randstadDocumentPickerSelectedFileTitle;

  @NonNull
  public final CustomTextViewComponent randstadDocumentPickerTitle;

  @NonNull
  public final CustomTextViewComponent randstadDocumentPickerValidFormatsTitle;

  /**
   * Holds the same object as the root view rather than a child; bind assigns it from the cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  /**
   * The list is only looked up and exposed here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView randstadUploadedFilesList;

  private RandstadDocumentPickerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadDocumentPickerButton,
      @NonNull LinearLayout randstadDocumentPickerContainer,
      @NonNull CustomTextViewComponent randstadDocumentPickerError,
      @NonNull ConstraintLayout randstadDocumentPickerFileContainer,
      @NonNull CustomTextViewComponent randstadDocumentPickerSelectedFileTitle,
      @NonNull CustomTextViewComponent randstadDocumentPickerTitle,
      @NonNull CustomTextViewComponent randstadDocumentPickerValidFormatsTitle,
      @NonNull ConstraintLayout randstadSearchBarContainer,
      @NonNull RecyclerView randstadUploadedFilesList) {
    this.rootView = rootView;
    this.randstadDocumentPickerButton = randstadDocumentPickerButton;
    this.randstadDocumentPickerContainer = randstadDocumentPickerContainer;
    this.randstadDocumentPickerError = randstadDocumentPickerError;
    this.randstadDocumentPickerFileContainer = randstadDocumentPickerFileContainer;
    this.randstadDocumentPickerSelectedFileTitle = randstadDocumentPickerSelectedFileTitle;
    this.randstadDocumentPickerTitle = randstadDocumentPickerTitle;
    this.randstadDocumentPickerValidFormatsTitle = randstadDocumentPickerValidFormatsTitle;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
    this.randstadUploadedFilesList = randstadUploadedFilesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent is passed with attach set to false, so it only provides layout parameters; addView does
   * the attaching afterwards. Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static RandstadDocumentPickerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_document_picker_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root whose descendants carry every id below. The first id not found
   * ends the block and produces the exception after it.
   */
  @NonNull
  public static RandstadDocumentPickerComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one. For example, the button is reported before the error text.
      id = R.id.randstad_document_picker_button;
      CustomTextViewComponent randstadDocumentPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerButton == null) {
        break missingId;
      }

      id = R.id.randstad_document_picker_container;
      LinearLayout randstadDocumentPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerContainer == null) {
        break missingId;
      }

      id = R.id.randstad_document_picker_error;
      CustomTextViewComponent randstadDocumentPickerError = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerError == null) {
        break missingId;
      }

      id = R.id.randstad_document_picker_file_container;
      ConstraintLayout randstadDocumentPickerFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerFileContainer == null) {
        break missingId;
      }

      id = R.id.randstad_document_picker_selected_file_title;
      CustomTextViewComponent randstadDocumentPickerSelectedFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerSelectedFileTitle == null) {
        break missingId;
      }

      id = R.id.randstad_document_picker_title;
      CustomTextViewComponent randstadDocumentPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerTitle == null) {
        break missingId;
      }

      id = R.id.randstad_document_picker_valid_formats_title;
      CustomTextViewComponent randstadDocumentPickerValidFormatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadDocumentPickerValidFormatsTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the valid-formats id until the list lookup overwrites
      // it. This step can leave the block only through a ClassCastException, never through a
      // break.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_uploaded_files_list;
      // If the RecyclerView is absent, the break comes after the root cast has already succeeded,
      // and the message names the list's id.
      RecyclerView randstadUploadedFilesList = ViewBindings.findChildViewById(rootView, id);
      if (randstadUploadedFilesList == null) {
        break missingId;
      }

      // The root is passed twice: once as the typed root returned by getRoot and once as the
      // public container field.
      return new RandstadDocumentPickerComponentBinding((ConstraintLayout) rootView,
          randstadDocumentPickerButton, randstadDocumentPickerContainer,
          randstadDocumentPickerError, randstadDocumentPickerFileContainer,
          randstadDocumentPickerSelectedFileTitle, randstadDocumentPickerTitle,
          randstadDocumentPickerValidFormatsTitle, randstadSearchBarContainer,
          randstadUploadedFilesList);
    }
    // Reached only through a break. getResourceName gives the readable package:type/entry name for
    // the id left in place by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
