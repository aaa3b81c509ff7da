/*
 * Binds the absence request form layout, whose root is a ConstraintLayout, and exposes its
 * document picker, end-date picker and its text, scroll view, request button, titles, date
 * container and a nested binding for an included documents block. inflate creates the view tree
 * and hands it to bind. bind resolves each id in turn, builds the nested binding from the included
 * view, and then either constructs the binding or throws, naming the first absent id. Nothing
 * beyond the final view references is kept.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker;

public final class FragmentNewsletterAbsenceBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another type fails in bind with a
   * ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RandstadDocumentPicker newsletterAbsenceDocumentPicker;

  @NonNull
  public final LinearLayout newsletterAbsenceEndDatePicker;

  @NonNull
  public final CustomTextView newsletterAbsenceEndDatePickerText;

  @NonNull
  public final ScrollView newsletterAbsenceFormScrollView;

  /**
   * Holds a nested binding object rather than a View, so the included block's views are reached
   * through that binding, not through this class.
   */
  @NonNull
  public final ElementNewsletterEditAbsenceDocumentsBinding newsletterAbsenceInfoDocumentContainer;

  @NonNull
  public final CustomButton newsletterAbsenceRequestButton;

  @NonNull
  public final CustomTextView newsletterEditAbsenceAddDocumentTitle;

  @NonNull
  public final LinearLayout newsletterEditAbsenceDateContainer;

  @NonNull
  public final CustomTextView newsletterEditAbsenceTitle;

  /**
   * Private; bind is the only path that creates instances, so every field is set from a lookup
   * that already passed its null check.
   */
  private FragmentNewsletterAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RandstadDocumentPicker newsletterAbsenceDocumentPicker,
      @NonNull LinearLayout newsletterAbsenceEndDatePicker,
      @NonNull CustomTextView newsletterAbsenceEndDatePickerText,
      @NonNull ScrollView newsletterAbsenceFormScrollView,
      @NonNull ElementNewsletterEditAbsenceDocumentsBinding newsletterAbsenceInfoDocumentContainer,
      @NonNull CustomButton newsletterAbsenceRequestButton,
      @NonNull CustomTextView newsletterEditAbsenceAddDocumentTitle,
      @NonNull LinearLayout newsletterEditAbsenceDateContainer,
      @NonNull CustomTextView newsletterEditAbsenceTitle) {
    this.rootView = rootView;
    this.newsletterAbsenceDocumentPicker = newsletterAbsenceDocumentPicker;
    this.newsletterAbsenceEndDatePicker = newsletterAbsenceEndDatePicker;
    this.newsletterAbsenceEndDatePickerText = newsletterAbsenceEndDatePickerText;
    this.newsletterAbsenceFormScrollView = newsletterAbsenceFormScrollView;
    this.newsletterAbsenceInfoDocumentContainer = newsletterAbsenceInfoDocumentContainer;
    this.newsletterAbsenceRequestButton = newsletterAbsenceRequestButton;
    this.newsletterEditAbsenceAddDocumentTitle = newsletterEditAbsenceAddDocumentTitle;
    this.newsletterEditAbsenceDateContainer = newsletterEditAbsenceDateContainer;
    this.newsletterEditAbsenceTitle = newsletterEditAbsenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only inflate overload in this class, so callers without a container pass null and false.
   * Inflating with attachToRoot false keeps the returned view as the new root; when attachToParent
   * is true, it is added to parent afterwards, and parent then must not be null.
   */
  @NonNull
  public static FragmentNewsletterAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newsletter_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterAbsenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after any break it identifies the view that was absent;
    // the first missing id in this order is the one reported.
    missingId: {
      id = R.id.newsletter_absence_document_picker;
      RandstadDocumentPicker newsletterAbsenceDocumentPicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceDocumentPicker == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_end_date_picker;
      LinearLayout newsletterAbsenceEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceEndDatePicker == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_end_date_picker_text;
      CustomTextView newsletterAbsenceEndDatePickerText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceEndDatePickerText == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_form_scroll_view;
      ScrollView newsletterAbsenceFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceFormScrollView == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_info_document_container;
      // Looked up as a plain View because the id marks an included layout; the nested bind call
      // below turns it into a typed binding.
      View newsletterAbsenceInfoDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceInfoDocumentContainer == null) {
        break missingId;
      }
      // The null check above guarantees the nested bind receives a real view; id is a local that
      // the nested call cannot change, and the next step overwrites it anyway.
      ElementNewsletterEditAbsenceDocumentsBinding binding_newsletterAbsenceInfoDocumentContainer = ElementNewsletterEditAbsenceDocumentsBinding.bind(newsletterAbsenceInfoDocumentContainer);

      id = R.id.newsletter_absence_request_button;
      CustomButton newsletterAbsenceRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceRequestButton == null) {
        break missingId;
      }

      id = R.id.newsletter_edit_absence_add_document_title;
      CustomTextView newsletterEditAbsenceAddDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEditAbsenceAddDocumentTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_edit_absence_date_container;
      LinearLayout newsletterEditAbsenceDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEditAbsenceDateContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_edit_absence_title;
      CustomTextView newsletterEditAbsenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEditAbsenceTitle == null) {
        break missingId;
      }

      // Reached only when all nine ids resolved; the root is cast to ConstraintLayout here, after
      // the lookups.
      return new FragmentNewsletterAbsenceBinding((ConstraintLayout) rootView,
          newsletterAbsenceDocumentPicker, newsletterAbsenceEndDatePicker,
          newsletterAbsenceEndDatePickerText, newsletterAbsenceFormScrollView,
          binding_newsletterAbsenceInfoDocumentContainer, newsletterAbsenceRequestButton,
          newsletterEditAbsenceAddDocumentTitle, newsletterEditAbsenceDateContainer,
          newsletterEditAbsenceTitle);
    }
    // Converts the numeric id into its resource entry name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
