/*
 * Gives typed, non-null handles to the study-edition layout: a scroll view, collapsed toolbar,
 * fragment container, save button, and form section title and subtitle. The two inflate overloads
 * create the tree from the study edition layout and pass it to bind. bind checks the six ids in
 * order and stops at the first one it cannot find. Only bind calls the private constructor, so a
 * returned holder always has every field set. A missing view surfaces as a NullPointerException
 * carrying the resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileCvStudyDataEditionBinding {
  /**
   * RelativeLayout is required here, since bind casts whatever root it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView profileCvStudiesDataEditScroll;

  @NonNull
  public final RandstadCollapsedToolbar profileCvStudiesDataEditionCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileCvStudiesDataEditionContainerFragment;

  @NonNull
  public final CustomButton profileCvStudiesDataEditionSaveButton;

  /**
   * Bound from the shared form section ids that the course and experience edition layouts also
   * use.
   */
  @NonNull
  public final CustomTextViewComponent randstadFormSectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadFormSectionTitleText;

  private ActivityProfileCvStudyDataEditionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView profileCvStudiesDataEditScroll,
      @NonNull RandstadCollapsedToolbar profileCvStudiesDataEditionCollapsedToolbarLayout,
      @NonNull FrameLayout profileCvStudiesDataEditionContainerFragment,
      @NonNull CustomButton profileCvStudiesDataEditionSaveButton,
      @NonNull CustomTextViewComponent randstadFormSectionSubtitleText,
      @NonNull CustomTextViewComponent randstadFormSectionTitleText) {
    this.rootView = rootView;
    this.profileCvStudiesDataEditScroll = profileCvStudiesDataEditScroll;
    this.profileCvStudiesDataEditionCollapsedToolbarLayout = profileCvStudiesDataEditionCollapsedToolbarLayout;
    this.profileCvStudiesDataEditionContainerFragment = profileCvStudiesDataEditionContainerFragment;
    this.profileCvStudiesDataEditionSaveButton = profileCvStudiesDataEditionSaveButton;
    this.randstadFormSectionSubtitleText = randstadFormSectionSubtitleText;
    this.randstadFormSectionTitleText = randstadFormSectionTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root keeps no parent layout params and is returned detached.
   */
  @NonNull
  public static ActivityProfileCvStudyDataEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the parent only informs the root's layout params. When
   * attachToParent is true, addView is called on parent, which must therefore be non-null. Binding
   * follows in either case.
   */
  @NonNull
  public static ActivityProfileCvStudyDataEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_cv_study_data_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before the lookup. With a missing title text, for instance, all five
   * earlier checks pass, and the last one breaks out with id at
   * R.id.randstad_form_section_title_text. The exception then names that shared id.
   */
  @NonNull
  public static ActivityProfileCvStudyDataEditionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_cv_studies_data_edit_scroll;
      NestedScrollView profileCvStudiesDataEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataEditScroll == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_data_edition_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileCvStudiesDataEditionCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataEditionCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_data_edition_container_fragment;
      FrameLayout profileCvStudiesDataEditionContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataEditionContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_data_edition_save_button;
      CustomButton profileCvStudiesDataEditionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataEditionSaveButton == null) {
        break missingId;
      }

      id = R.id.randstad_form_section_subtitle_text;
      CustomTextViewComponent randstadFormSectionSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (randstadFormSectionSubtitleText == null) {
        break missingId;
      }

      id = R.id.randstad_form_section_title_text;
      CustomTextViewComponent randstadFormSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (randstadFormSectionTitleText == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityProfileCvStudyDataEditionBinding((RelativeLayout) rootView,
          profileCvStudiesDataEditScroll, profileCvStudiesDataEditionCollapsedToolbarLayout,
          profileCvStudiesDataEditionContainerFragment, profileCvStudiesDataEditionSaveButton,
          randstadFormSectionSubtitleText, randstadFormSectionTitleText);
    }
    // Converts the id left by the failing step into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
