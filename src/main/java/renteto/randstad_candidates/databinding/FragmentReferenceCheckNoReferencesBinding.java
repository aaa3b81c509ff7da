/*
 * Binds an already inflated view whose root is a ConstraintLayout holding an empty-state body text
 * and image. Only bind is offered, so the root comes from an existing hierarchy, as when the
 * dashboard binding binds it as an included layout; a missing child makes bind throw with the
 * resource name of the absent id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentReferenceCheckNoReferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind casts the root once and passes that
   * reference as both arguments.
   */
  @NonNull
  public final ConstraintLayout fragmentReferenceCheckNoReports;

  @NonNull
  public final CustomTextView referenceCheckEmptyBody;

  @NonNull
  public final ImageView referenceCheckEmptyImage;

  private FragmentReferenceCheckNoReferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentReferenceCheckNoReports,
      @NonNull CustomTextView referenceCheckEmptyBody, @NonNull ImageView referenceCheckEmptyImage) {
    this.rootView = rootView;
    this.fragmentReferenceCheckNoReports = fragmentReferenceCheckNoReports;
    this.referenceCheckEmptyBody = referenceCheckEmptyBody;
    this.referenceCheckEmptyImage = referenceCheckEmptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceCheckNoReferencesBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the ids are checked.
    ConstraintLayout fragmentReferenceCheckNoReports = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.reference_check_empty_body;
      CustomTextView referenceCheckEmptyBody = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckEmptyBody == null) {
        break missingId;
      }

      id = R.id.reference_check_empty_image;
      ImageView referenceCheckEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckEmptyImage == null) {
        break missingId;
      }

      return new FragmentReferenceCheckNoReferencesBinding((ConstraintLayout) rootView,
          fragmentReferenceCheckNoReports, referenceCheckEmptyBody, referenceCheckEmptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
