/*
 * Wraps a layout whose root is an androidx Toolbar holding a back icon, a LinearLayout container
 * and two title texts. Only bind is offered, so the caller must pass a view that is already
 * inflated; there is no way to create the layout through this type. bind reuses the root as the
 * toolbar field, then resolves four children in a fixed order and stops at the first missing one,
 * reporting its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class QuickLearningCompetenceToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, so getRoot and this field return one Toolbar.
   */
  @NonNull
  public final Toolbar quickLearningCompetenceToolbar;

  @NonNull
  public final ImageView quickLearningCompetenceToolbarBack;

  @NonNull
  public final LinearLayout quickLearningCompetenceToolbarContainer;

  @NonNull
  public final CustomTextView quickLearningCompetenceToolbarHeaderTitle;

  @NonNull
  public final CustomTextView quickLearningCompetenceToolbarTitle;

  private QuickLearningCompetenceToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar quickLearningCompetenceToolbar,
      @NonNull ImageView quickLearningCompetenceToolbarBack,
      @NonNull LinearLayout quickLearningCompetenceToolbarContainer,
      @NonNull CustomTextView quickLearningCompetenceToolbarHeaderTitle,
      @NonNull CustomTextView quickLearningCompetenceToolbarTitle) {
    this.rootView = rootView;
    this.quickLearningCompetenceToolbar = quickLearningCompetenceToolbar;
    this.quickLearningCompetenceToolbarBack = quickLearningCompetenceToolbarBack;
    this.quickLearningCompetenceToolbarContainer = quickLearningCompetenceToolbarContainer;
    this.quickLearningCompetenceToolbarHeaderTitle = quickLearningCompetenceToolbarHeaderTitle;
    this.quickLearningCompetenceToolbarTitle = quickLearningCompetenceToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLearningCompetenceToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a Toolbar throws ClassCastException before
      // any child lookup.
      Toolbar quickLearningCompetenceToolbar = (Toolbar) rootView;

      // Order is back icon, container, header title, title; if the container and both titles were
      // missing, only the container id would be reported.
      id = R.id.quick_learning_competence_toolbar_back;
      ImageView quickLearningCompetenceToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarBack == null) {
        break missingId;
      }

      id = R.id.quick_learning_competence_toolbar_container;
      LinearLayout quickLearningCompetenceToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarContainer == null) {
        break missingId;
      }

      // This id name is in camel case, unlike its neighbours, and must match the layout's id
      // exactly as written.
      id = R.id.quickLearningCompetenceToolbarHeaderTitle;
      CustomTextView quickLearningCompetenceToolbarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarHeaderTitle == null) {
        break missingId;
      }

      id = R.id.quick_learning_competence_toolbar_title;
      CustomTextView quickLearningCompetenceToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as the toolbar field.
      return new QuickLearningCompetenceToolbarBinding((Toolbar) rootView,
          quickLearningCompetenceToolbar, quickLearningCompetenceToolbarBack,
          quickLearningCompetenceToolbarContainer, quickLearningCompetenceToolbarHeaderTitle,
          quickLearningCompetenceToolbarTitle);
    }
    // id holds the first missing child's id; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
