/*
 * Binds the views of the fragment_newsletter_report_concepts layout, whose root is a ScrollView,
 * to typed final fields. inflate creates the layout, can attach it to a parent, and delegates to
 * bind. bind checks six child ids in order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterReportConceptsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the root it receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton newsletterReportConceptsButtonCancel;

  @NonNull
  public final LinearLayout newsletterReportConceptsButtonContainer;

  @NonNull
  public final CustomButton newsletterReportConceptsButtonSave;

  @NonNull
  public final RecyclerView newsletterReportConceptsRecycler;

  @NonNull
  public final CustomTextView newsletterReportConceptsText;

  @NonNull
  public final CustomTextView newsletterReportConceptsTitle;

  /**
   * Private so that bindings are created only by bind, after all six views are confirmed non-null.
   */
  private FragmentNewsletterReportConceptsBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton newsletterReportConceptsButtonCancel,
      @NonNull LinearLayout newsletterReportConceptsButtonContainer,
      @NonNull CustomButton newsletterReportConceptsButtonSave,
      @NonNull RecyclerView newsletterReportConceptsRecycler,
      @NonNull CustomTextView newsletterReportConceptsText,
      @NonNull CustomTextView newsletterReportConceptsTitle) {
    this.rootView = rootView;
    this.newsletterReportConceptsButtonCancel = newsletterReportConceptsButtonCancel;
    this.newsletterReportConceptsButtonContainer = newsletterReportConceptsButtonContainer;
    this.newsletterReportConceptsButtonSave = newsletterReportConceptsButtonSave;
    this.newsletterReportConceptsRecycler = newsletterReportConceptsRecycler;
    this.newsletterReportConceptsText = newsletterReportConceptsText;
    this.newsletterReportConceptsTitle = newsletterReportConceptsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterReportConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which is what
    // bind casts; parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_newsletter_report_concepts, parent, false);
    // Attaching happens here, after inflation; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterReportConceptsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first writes its id, so on a break id names the view that was not found. The
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.newsletter_report_concepts_button_cancel;
      // findChildViewById yields null when the id is not found under rootView, and a view of
      // another class would fail the cast to the declared type.
      CustomButton newsletterReportConceptsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptsButtonCancel == null) {
        break missingId;
      }

      id = R.id.newsletter_report_concepts_button_container;
      LinearLayout newsletterReportConceptsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptsButtonContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_report_concepts_button_save;
      CustomButton newsletterReportConceptsButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptsButtonSave == null) {
        break missingId;
      }

      id = R.id.newsletter_report_concepts_recycler;
      RecyclerView newsletterReportConceptsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptsRecycler == null) {
        break missingId;
      }

      id = R.id.newsletter_report_concepts_text;
      CustomTextView newsletterReportConceptsText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptsText == null) {
        break missingId;
      }

      id = R.id.newsletter_report_concepts_title;
      CustomTextView newsletterReportConceptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptsTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentNewsletterReportConceptsBinding((ScrollView) rootView,
          newsletterReportConceptsButtonCancel, newsletterReportConceptsButtonContainer,
          newsletterReportConceptsButtonSave, newsletterReportConceptsRecycler,
          newsletterReportConceptsText, newsletterReportConceptsTitle);
    }
    // Converts the stored id into its resource name, such as one ending in
    // id/newsletter_report_concepts_recycler, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
