/*
 * Bundles the four required child views of a quick learning competence item into one object, built
 * by bind from a view that has already been inflated. bind checks the container, the progress
 * text, the title text and the image in that order. It returns a binding only when all four are
 * found; otherwise it throws, naming the first ID that is absent. getRoot returns the root view,
 * cast to RelativeLayout.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementQuickLearningCompetenceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container looked up by ID, separate from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout quickLearningCompetenceElementContainer;

  @NonNull
  public final CustomTextView quickLearningCompetenceElementProgress;

  @NonNull
  public final CustomTextView quickLearningCompetenceElementTitle;

  @NonNull
  public final ImageView quickLearningCompetenciesElementImage;

  private ElementQuickLearningCompetenceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quickLearningCompetenceElementContainer,
      @NonNull CustomTextView quickLearningCompetenceElementProgress,
      @NonNull CustomTextView quickLearningCompetenceElementTitle,
      @NonNull ImageView quickLearningCompetenciesElementImage) {
    this.rootView = rootView;
    this.quickLearningCompetenceElementContainer = quickLearningCompetenceElementContainer;
    this.quickLearningCompetenceElementProgress = quickLearningCompetenceElementProgress;
    this.quickLearningCompetenceElementTitle = quickLearningCompetenceElementTitle;
    this.quickLearningCompetenciesElementImage = quickLearningCompetenciesElementImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the item layout. Any other view either fails a lookup or throws
   * ClassCastException on the final cast to RelativeLayout.
   */
  @NonNull
  public static ElementQuickLearningCompetenceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, when only the image is absent, the first three
    // lookups pass and id is left at quickLearningCompetenciesElementImage.
    missingId: {
      id = R.id.quickLearningCompetenceElementContainer;
      RelativeLayout quickLearningCompetenceElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceElementContainer == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenceElementProgress;
      CustomTextView quickLearningCompetenceElementProgress = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceElementProgress == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenceElementTitle;
      CustomTextView quickLearningCompetenceElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceElementTitle == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenciesElementImage;
      ImageView quickLearningCompetenciesElementImage = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesElementImage == null) {
        break missingId;
      }

      return new ElementQuickLearningCompetenceItemBinding((RelativeLayout) rootView,
          quickLearningCompetenceElementContainer, quickLearningCompetenceElementProgress,
          quickLearningCompetenceElementTitle, quickLearningCompetenciesElementImage);
    }
    // Evaluated only after a break. The exception carries the resource name instead of the int
    // value, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
