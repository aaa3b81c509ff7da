/*
 * Binds an inflated source selector menu layout to typed references: camera, document and file
 * rows, two text views and a cancel row. Callers without a parent can use the one-argument
 * inflate, which delegates to the three-argument form. That form inflates, optionally attaches,
 * and passes the tree to bind. bind resolves the six children in a fixed order and throws a
 * NullPointerException naming the first absent one; only a full set produces a binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class SourceSelectorMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acreditationSourceSelectorCamera;

  @NonNull
  public final RelativeLayout acreditationSourceSelectorDocument;

  @NonNull
  public final CustomTextView acreditationSourceSelectorDocumentText;

  @NonNull
  public final RelativeLayout acreditationSourceSelectorFile;

  @NonNull
  public final CustomTextView acreditationSourceSelectorText;

  @NonNull
  public final RelativeLayout addExperienceMenuCancel;

  private SourceSelectorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acreditationSourceSelectorCamera,
      @NonNull RelativeLayout acreditationSourceSelectorDocument,
      @NonNull CustomTextView acreditationSourceSelectorDocumentText,
      @NonNull RelativeLayout acreditationSourceSelectorFile,
      @NonNull CustomTextView acreditationSourceSelectorText,
      @NonNull RelativeLayout addExperienceMenuCancel) {
    this.rootView = rootView;
    this.acreditationSourceSelectorCamera = acreditationSourceSelectorCamera;
    this.acreditationSourceSelectorDocument = acreditationSourceSelectorDocument;
    this.acreditationSourceSelectorDocumentText = acreditationSourceSelectorDocumentText;
    this.acreditationSourceSelectorFile = acreditationSourceSelectorFile;
    this.acreditationSourceSelectorText = acreditationSourceSelectorText;
    this.addExperienceMenuCancel = addExperienceMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceSelectorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceSelectorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. Attaching, when requested, is a separate addView call
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.source_selector_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceSelectorMenuBinding bind(@NonNull View rootView) {
    // Without an initial cast, a root that is not a ViewGroup yields null from the first lookup
    // and is reported as missing the camera row id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the child that failed. For
      // instance, a layout lacking both text views reports only the document text id, which is
      // looked up third.
      id = R.id.acreditation_source_selector_camera;
      RelativeLayout acreditationSourceSelectorCamera = ViewBindings.findChildViewById(rootView, id);
      if (acreditationSourceSelectorCamera == null) {
        break missingId;
      }

      id = R.id.acreditation_source_selector_document;
      RelativeLayout acreditationSourceSelectorDocument = ViewBindings.findChildViewById(rootView, id);
      if (acreditationSourceSelectorDocument == null) {
        break missingId;
      }

      id = R.id.acreditation_source_selector_document_text;
      CustomTextView acreditationSourceSelectorDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (acreditationSourceSelectorDocumentText == null) {
        break missingId;
      }

      id = R.id.acreditation_source_selector_file;
      RelativeLayout acreditationSourceSelectorFile = ViewBindings.findChildViewById(rootView, id);
      if (acreditationSourceSelectorFile == null) {
        break missingId;
      }

      id = R.id.acreditation_source_selector_text;
      CustomTextView acreditationSourceSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (acreditationSourceSelectorText == null) {
        break missingId;
      }

      id = R.id.add_experience_menu_cancel;
      RelativeLayout addExperienceMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (addExperienceMenuCancel == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups, so a root of another ViewGroup type
      // fails here with a ClassCastException rather than earlier.
      return new SourceSelectorMenuBinding((LinearLayout) rootView,
          acreditationSourceSelectorCamera, acreditationSourceSelectorDocument,
          acreditationSourceSelectorDocumentText, acreditationSourceSelectorFile,
          acreditationSourceSelectorText, addExperienceMenuCancel);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
