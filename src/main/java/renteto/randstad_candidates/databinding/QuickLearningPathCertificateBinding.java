/*
 * Holds typed references to the views of a certificate row whose root is a RelativeLayout, so
 * callers can reach the button and the text without repeated id lookups. bind checks each required
 * child in turn and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. getRoot returns the root that bind was given.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class QuickLearningPathCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton quickLearningPathToolbarCertificateButton;

  /**
   * Points at the same object as rootView; bind fills it by casting the root rather than by
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout quickLearningPathToolbarCertificateContainer;

  @NonNull
  public final CustomTextView quickLearningPathToolbarCertificateText;

  private QuickLearningPathCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton quickLearningPathToolbarCertificateButton,
      @NonNull RelativeLayout quickLearningPathToolbarCertificateContainer,
      @NonNull CustomTextView quickLearningPathToolbarCertificateText) {
    this.rootView = rootView;
    this.quickLearningPathToolbarCertificateButton = quickLearningPathToolbarCertificateButton;
    this.quickLearningPathToolbarCertificateContainer = quickLearningPathToolbarCertificateContainer;
    this.quickLearningPathToolbarCertificateText = quickLearningPathToolbarCertificateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The caller passes a view that is already inflated. If the button is found but the text is not,
   * id still holds R.id.quickLearningPathToolbarCertificateText at the break, so the exception
   * names that id.
   */
  @NonNull
  public static QuickLearningPathCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quickLearningPathToolbarCertificateButton;
      CustomButton quickLearningPathToolbarCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarCertificateButton == null) {
        break missingId;
      }

      // This cast comes after the button check, so a missing button is reported before a root of
      // the wrong type can fail here with ClassCastException.
      RelativeLayout quickLearningPathToolbarCertificateContainer = (RelativeLayout) rootView;

      id = R.id.quickLearningPathToolbarCertificateText;
      CustomTextView quickLearningPathToolbarCertificateText = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarCertificateText == null) {
        break missingId;
      }

      return new QuickLearningPathCertificateBinding((RelativeLayout) rootView, quickLearningPathToolbarCertificateButton, quickLearningPathToolbarCertificateContainer, quickLearningPathToolbarCertificateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
