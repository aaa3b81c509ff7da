/*
 * Wraps a RelativeLayout holding a back icon, a LinearLayout container and a title, each named
 * with a Fake suffix, plus a header title and a header subtitle. Only bind is offered, so the
 * caller must pass an already inflated view. bind looks up the five children in a fixed order,
 * builds the instance only when all are present, and casts the root to RelativeLayout last. When a
 * child is absent it throws, naming the first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class QuickLearningCompetenceToolbarContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quickLearningCompetenceToolbarBackFake;

  @NonNull
  public final LinearLayout quickLearningCompetenceToolbarContainerFake;

  @NonNull
  public final CustomTextView quickLearningCompetenceToolbarHeaderSubTitle;

  /**
   * Typed as CustomTextView although its name ends in Container; bind looks it up by the
   * camel-case id of the same name.
   */
  @NonNull
  public final CustomTextView quickLearningCompetenceToolbarHeaderTitleContainer;

  @NonNull
  public final CustomTextView quickLearningCompetenceToolbarTitleFake;

  private QuickLearningCompetenceToolbarContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView quickLearningCompetenceToolbarBackFake,
      @NonNull LinearLayout quickLearningCompetenceToolbarContainerFake,
      @NonNull CustomTextView quickLearningCompetenceToolbarHeaderSubTitle,
      @NonNull CustomTextView quickLearningCompetenceToolbarHeaderTitleContainer,
      @NonNull CustomTextView quickLearningCompetenceToolbarTitleFake) {
    this.rootView = rootView;
    this.quickLearningCompetenceToolbarBackFake = quickLearningCompetenceToolbarBackFake;
    this.quickLearningCompetenceToolbarContainerFake = quickLearningCompetenceToolbarContainerFake;
    this.quickLearningCompetenceToolbarHeaderSubTitle = quickLearningCompetenceToolbarHeaderSubTitle;
    this.quickLearningCompetenceToolbarHeaderTitleContainer = quickLearningCompetenceToolbarHeaderTitleContainer;
    this.quickLearningCompetenceToolbarTitleFake = quickLearningCompetenceToolbarTitleFake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLearningCompetenceToolbarContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order back icon, container, subtitle, header title, title; if both the
      // subtitle and the title were missing, only the subtitle id would be reported.
      id = R.id.quick_learning_competence_toolbar_back_fake;
      ImageView quickLearningCompetenceToolbarBackFake = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarBackFake == null) {
        break missingId;
      }

      id = R.id.quick_learning_competence_toolbar_container_fake;
      LinearLayout quickLearningCompetenceToolbarContainerFake = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarContainerFake == null) {
        break missingId;
      }

      // The two header ids are in camel case, unlike the snake-case ids around them, and must
      // match the layout's ids exactly as written.
      id = R.id.quickLearningCompetenceToolbarHeaderSubTitle;
      CustomTextView quickLearningCompetenceToolbarHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenceToolbarHeaderTitleContainer;
      CustomTextView quickLearningCompetenceToolbarHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.quick_learning_competence_toolbar_title_fake;
      CustomTextView quickLearningCompetenceToolbarTitleFake = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarTitleFake == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-id error.
      return new QuickLearningCompetenceToolbarContainerBinding((RelativeLayout) rootView,
          quickLearningCompetenceToolbarBackFake, quickLearningCompetenceToolbarContainerFake,
          quickLearningCompetenceToolbarHeaderSubTitle,
          quickLearningCompetenceToolbarHeaderTitleContainer, quickLearningCompetenceToolbarTitleFake);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
