/*
 * Gives typed access to the views of the document settings layout, including a type spinner, a
 * number field, a second-surname field with their titles and error texts, a toolbar and a save
 * button. inflate builds R.layout.fragment_settings_document and passes the root to bind. bind
 * checks twenty required children by ID in a fixed order. It either returns a binding whose fields
 * are all non-null, or throws a NullPointerException naming the first ID that is absent. Instances
 * come only from bind through the private constructor, and every field is final.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSettingsDocumentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView settingsDocumentMainTitle;

  @NonNull
  public final CustomEditText settingsDocumentNumber;

  @NonNull
  public final CustomTextView settingsDocumentNumberActual;

  @NonNull
  public final CustomTextView settingsDocumentNumberError;

  /**
   * Bound from R.id.settings_document_number_title, the snake_case ID.
   */
  @NonNull
  public final CustomTextView settingsDocumentNumberTitle;

  /**
   * Bound from a different ID, R.id.settingsDocumentNumberTitle. Both IDs map to the camel-case
   * name settingsDocumentNumberTitle, so this field carries a 1 suffix to keep the two Java fields
   * distinct.
   */
  @NonNull
  public final CustomTextView settingsDocumentNumberTitle1;

  @NonNull
  public final CustomButton settingsDocumentSave;

  @NonNull
  public final CustomTextView settingsDocumentSelectDocumentType;

  @NonNull
  public final CustomTextView settingsDocumentSubtitle;

  @NonNull
  public final CustomEditText settingsDocumentSurname2;

  @NonNull
  public final CustomTextView settingsDocumentSurname2Error;

  @NonNull
  public final CustomTextView settingsDocumentSurname2Title;

  @NonNull
  public final Toolbar settingsDocumentToolbar;

  @NonNull
  public final ImageView settingsDocumentToolbarBack;

  @NonNull
  public final CustomTextView settingsDocumentToolbarHeader;

  @NonNull
  public final CustomTextView settingsDocumentTypeActual;

  @NonNull
  public final Spinner settingsDocumentTypeSpinner;

  @NonNull
  public final CustomTextView settingsDocumentTypeSpinnerError;

  @NonNull
  public final CustomTextView settingsDocumentTypeTitle;

  /**
   * Separate from settingsDocumentMainTitle: it comes from R.id.settings_new_document_main_title,
   * and the layout must contain both views.
   */
  @NonNull
  public final CustomTextView settingsNewDocumentMainTitle;

  /**
   * Private, so bind is the only caller. The parameter order must match the argument order in
   * bind's return statement, because many parameters share the CustomTextView type and a swap
   * would still compile.
   */
  private FragmentSettingsDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView settingsDocumentMainTitle,
      @NonNull CustomEditText settingsDocumentNumber,
      @NonNull CustomTextView settingsDocumentNumberActual,
      @NonNull CustomTextView settingsDocumentNumberError,
      @NonNull CustomTextView settingsDocumentNumberTitle,
      @NonNull CustomTextView settingsDocumentNumberTitle1, @NonNull CustomButton settingsDocumentSave,
      @NonNull CustomTextView settingsDocumentSelectDocumentType,
      @NonNull CustomTextView settingsDocumentSubtitle,
      @NonNull CustomEditText settingsDocumentSurname2,
      @NonNull CustomTextView settingsDocumentSurname2Error,
      @NonNull CustomTextView settingsDocumentSurname2Title, @NonNull Toolbar settingsDocumentToolbar,
      @NonNull ImageView settingsDocumentToolbarBack,
      @NonNull CustomTextView settingsDocumentToolbarHeader,
      @NonNull CustomTextView settingsDocumentTypeActual, @NonNull Spinner settingsDocumentTypeSpinner,
      @NonNull CustomTextView settingsDocumentTypeSpinnerError,
      @NonNull CustomTextView settingsDocumentTypeTitle,
      @NonNull CustomTextView settingsNewDocumentMainTitle) {
    this.rootView = rootView;
    this.settingsDocumentMainTitle = settingsDocumentMainTitle;
    this.settingsDocumentNumber = settingsDocumentNumber;
    this.settingsDocumentNumberActual = settingsDocumentNumberActual;
    this.settingsDocumentNumberError = settingsDocumentNumberError;
    this.settingsDocumentNumberTitle = settingsDocumentNumberTitle;
    this.settingsDocumentNumberTitle1 = settingsDocumentNumberTitle1;
    this.settingsDocumentSave = settingsDocumentSave;
    this.settingsDocumentSelectDocumentType = settingsDocumentSelectDocumentType;
    this.settingsDocumentSubtitle = settingsDocumentSubtitle;
    this.settingsDocumentSurname2 = settingsDocumentSurname2;
    this.settingsDocumentSurname2Error = settingsDocumentSurname2Error;
    this.settingsDocumentSurname2Title = settingsDocumentSurname2Title;
    this.settingsDocumentToolbar = settingsDocumentToolbar;
    this.settingsDocumentToolbarBack = settingsDocumentToolbarBack;
    this.settingsDocumentToolbarHeader = settingsDocumentToolbarHeader;
    this.settingsDocumentTypeActual = settingsDocumentTypeActual;
    this.settingsDocumentTypeSpinner = settingsDocumentTypeSpinner;
    this.settingsDocumentTypeSpinnerError = settingsDocumentTypeSpinnerError;
    this.settingsDocumentTypeTitle = settingsDocumentTypeTitle;
    this.settingsNewDocumentMainTitle = settingsNewDocumentMainTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. The root is added below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in the listed order. The first null result skips all remaining lookups and
      // goes straight to the throw.
      id = R.id.settings_document_main_title;
      CustomTextView settingsDocumentMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentMainTitle == null) {
        break missingId;
      }

      // This layout's IDs mix snake_case and camelCase. Each lookup uses the ID exactly as it
      // appears in R, so renaming an ID in the layout means changing the matching constant here.
      id = R.id.settingsDocumentNumber;
      CustomEditText settingsDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentNumber == null) {
        break missingId;
      }

      id = R.id.settingsDocumentNumberActual;
      CustomTextView settingsDocumentNumberActual = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentNumberActual == null) {
        break missingId;
      }

      id = R.id.settingsDocumentNumberError;
      CustomTextView settingsDocumentNumberError = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentNumberError == null) {
        break missingId;
      }

      id = R.id.settings_document_number_title;
      CustomTextView settingsDocumentNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentNumberTitle == null) {
        break missingId;
      }

      // This ID differs only in naming style from settings_document_number_title, checked just
      // above. Both must exist as separate views in the layout.
      id = R.id.settingsDocumentNumberTitle;
      CustomTextView settingsDocumentNumberTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentNumberTitle1 == null) {
        break missingId;
      }

      id = R.id.settingsDocumentSave;
      CustomButton settingsDocumentSave = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentSave == null) {
        break missingId;
      }

      id = R.id.settingsDocumentSelectDocumentType;
      CustomTextView settingsDocumentSelectDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentSelectDocumentType == null) {
        break missingId;
      }

      id = R.id.settings_document_subtitle;
      CustomTextView settingsDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentSubtitle == null) {
        break missingId;
      }

      id = R.id.settingsDocumentSurname2;
      CustomEditText settingsDocumentSurname2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentSurname2 == null) {
        break missingId;
      }

      id = R.id.settingsDocumentSurname2Error;
      CustomTextView settingsDocumentSurname2Error = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentSurname2Error == null) {
        break missingId;
      }

      id = R.id.settingsDocumentSurname2Title;
      CustomTextView settingsDocumentSurname2Title = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentSurname2Title == null) {
        break missingId;
      }

      id = R.id.settingsDocumentToolbar;
      // The field type is the androidx.appcompat Toolbar. A view with this ID of another class
      // fails the implicit cast on assignment with ClassCastException rather than returning null.
      Toolbar settingsDocumentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentToolbar == null) {
        break missingId;
      }

      id = R.id.settingsDocumentToolbarBack;
      ImageView settingsDocumentToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentToolbarBack == null) {
        break missingId;
      }

      id = R.id.settingsDocumentToolbarHeader;
      CustomTextView settingsDocumentToolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentToolbarHeader == null) {
        break missingId;
      }

      id = R.id.settingsDocumentTypeActual;
      CustomTextView settingsDocumentTypeActual = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentTypeActual == null) {
        break missingId;
      }

      id = R.id.settingsDocumentTypeSpinner;
      // A plain android.widget.Spinner, not one of the custom views. A view with this ID of
      // another type would fail the cast on assignment.
      Spinner settingsDocumentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.settingsDocumentTypeSpinnerError;
      CustomTextView settingsDocumentTypeSpinnerError = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentTypeSpinnerError == null) {
        break missingId;
      }

      id = R.id.settings_document_type_title;
      CustomTextView settingsDocumentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentTypeTitle == null) {
        break missingId;
      }

      id = R.id.settings_new_document_main_title;
      CustomTextView settingsNewDocumentMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewDocumentMainTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Because the root cast happens here, a root
      // that is not a RelativeLayout shows up as ClassCastException only once every child has been
      // found.
      return new FragmentSettingsDocumentBinding((RelativeLayout) rootView,
          settingsDocumentMainTitle, settingsDocumentNumber, settingsDocumentNumberActual,
          settingsDocumentNumberError, settingsDocumentNumberTitle, settingsDocumentNumberTitle1,
          settingsDocumentSave, settingsDocumentSelectDocumentType, settingsDocumentSubtitle,
          settingsDocumentSurname2, settingsDocumentSurname2Error, settingsDocumentSurname2Title,
          settingsDocumentToolbar, settingsDocumentToolbarBack, settingsDocumentToolbarHeader,
          settingsDocumentTypeActual, settingsDocumentTypeSpinner, settingsDocumentTypeSpinnerError,
          settingsDocumentTypeTitle, settingsNewDocumentMainTitle);
    }
    // id still holds the last ID tried, which is the one that failed. Its resource name, in
    // package:type/entry form, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
