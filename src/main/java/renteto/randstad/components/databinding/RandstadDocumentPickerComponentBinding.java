/*
 * Gives callers typed references to the document picker layout's views. These are text views for
 * the button, error, selected file title, title and valid formats title, two containers, and a
 * RecyclerView for the uploaded files. inflate builds R.layout.randstad_document_picker_component
 * and passes the root to bind. bind resolves every child in a fixed sequence and casts the root
 * once for randstadSearchBarContainer. On the first null lookup it throws a NullPointerException
 * naming that id, so all eight children are guaranteed present in a returned binding.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadDocumentPickerComponentBinding {
  private final ConstraintLayout rootView;

  public final CustomTextViewComponent randstadDocumentPickerButton;

  /**
   * A LinearLayout found below the root by id. It is a separate view from the root and from
   * randstadSearchBarContainer.
   */
  public final LinearLayout randstadDocumentPickerContainer;

  public final CustomTextViewComponent randstadDocumentPickerError;

  public final ConstraintLayout randstadDocumentPickerFileContainer;

  public final CustomTextViewComponent randstadDocumentPickerSelectedFileTitle;

  public final CustomTextViewComponent randstadDocumentPickerTitle;

  public final CustomTextViewComponent randstadDocumentPickerValidFormatsTitle;

  /**
   * Despite its name, bind fills this with the root itself, so it is the same object as rootView.
   */
  public final ConstraintLayout randstadSearchBarContainer;

  /**
   * Only the RecyclerView reference is bound here; nothing in this class sets an adapter or a
   * layout manager on it.
   */
  public final RecyclerView randstadUploadedFilesList;

  private RandstadDocumentPickerComponentBinding(ConstraintLayout rootView,
      CustomTextViewComponent randstadDocumentPickerButton,
      LinearLayout randstadDocumentPickerContainer,
      CustomTextViewComponent randstadDocumentPickerError,
      ConstraintLayout randstadDocumentPickerFileContainer,
      CustomTextViewComponent randstadDocumentPickerSelectedFileTitle,
      CustomTextViewComponent randstadDocumentPickerTitle,
      CustomTextViewComponent randstadDocumentPickerValidFormatsTitle,
      ConstraintLayout randstadSearchBarContainer,
      RecyclerView randstadUploadedFilesList) {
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

  public static RandstadDocumentPickerComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It receives the root as a child
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_document_picker_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadDocumentPickerComponentBinding bind(View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // The lookups run top to bottom and the first failure wins. With the error view and the file
    // container both missing, only randstad_document_picker_error is reported.
    missingId: {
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

      // The cast sits between the valid formats lookup and the files list lookup. A wrong root
      // type therefore surfaces only after the first seven children were found.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      // The last required child. A layout lacking only this view fails here after every earlier
      // lookup and the cast have succeeded.
      id = R.id.randstad_uploaded_files_list;
      RecyclerView randstadUploadedFilesList = ViewBindings.findChildViewById(rootView, id);
      if (randstadUploadedFilesList == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, matching the object stored in
      // randstadSearchBarContainer.
      return new RandstadDocumentPickerComponentBinding((ConstraintLayout) rootView,
          randstadDocumentPickerButton, randstadDocumentPickerContainer,
          randstadDocumentPickerError, randstadDocumentPickerFileContainer,
          randstadDocumentPickerSelectedFileTitle, randstadDocumentPickerTitle,
          randstadDocumentPickerValidFormatsTitle, randstadSearchBarContainer,
          randstadUploadedFilesList);
    }
    // id holds the first failing id, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
