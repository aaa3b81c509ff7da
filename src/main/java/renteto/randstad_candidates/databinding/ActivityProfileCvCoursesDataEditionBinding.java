/*
 * Gives typed, non-null handles to the course-edition layout: its scroll area, collapsed toolbar,
 * fragment container, save button, and form section title and subtitle texts. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order. It then either builds the holder or throws, naming the first id it could not find. The
 * constructor is private, so every instance comes from bind, and all six public fields are set
 * once and never reassigned.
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

public final class ActivityProfileCvCoursesDataEditionBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to this type, so a layout whose top
   * element is anything else fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView profileCvCourseDataEditScroll;

  @NonNull
  public final RandstadCollapsedToolbar profileCvCourseDataEditionCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileCvCourseDataEditionContainerFragment;

  @NonNull
  public final CustomButton profileCvCourseDataEditionSaveButton;

  /**
   * The subtitle and title ids here are the same ones looked up by the experience and study
   * edition holders, so each of those layouts must define both under these names.
   */
  @NonNull
  public final CustomTextViewComponent randstadFormSectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadFormSectionTitleText;

  private ActivityProfileCvCoursesDataEditionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView profileCvCourseDataEditScroll,
      @NonNull RandstadCollapsedToolbar profileCvCourseDataEditionCollapsedToolbarLayout,
      @NonNull FrameLayout profileCvCourseDataEditionContainerFragment,
      @NonNull CustomButton profileCvCourseDataEditionSaveButton,
      @NonNull CustomTextViewComponent randstadFormSectionSubtitleText,
      @NonNull CustomTextViewComponent randstadFormSectionTitleText) {
    this.rootView = rootView;
    this.profileCvCourseDataEditScroll = profileCvCourseDataEditScroll;
    this.profileCvCourseDataEditionCollapsedToolbarLayout = profileCvCourseDataEditionCollapsedToolbarLayout;
    this.profileCvCourseDataEditionContainerFragment = profileCvCourseDataEditionContainerFragment;
    this.profileCvCourseDataEditionSaveButton = profileCvCourseDataEditionSaveButton;
    this.randstadFormSectionSubtitleText = randstadFormSectionSubtitleText;
    this.randstadFormSectionTitleText = randstadFormSectionTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to resolve against
   * and the tree stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityProfileCvCoursesDataEditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only supplies layout params for the root;
   * attaching is done afterwards by addView. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityProfileCvCoursesDataEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_cv_courses_data_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and the first miss wins. For example, with the scroll and toolbar
   * present but no fragment container, the third check breaks out, id holds
   * R.id.profile_cv_course_data_edition_container_fragment, and the thrown message names that
   * entry.
   */
  @NonNull
  public static ActivityProfileCvCoursesDataEditionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_cv_course_data_edit_scroll;
      NestedScrollView profileCvCourseDataEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCourseDataEditScroll == null) {
        break missingId;
      }

      id = R.id.profile_cv_course_data_edition_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileCvCourseDataEditionCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCourseDataEditionCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_cv_course_data_edition_container_fragment;
      FrameLayout profileCvCourseDataEditionContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCourseDataEditionContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_course_data_edition_save_button;
      CustomButton profileCvCourseDataEditionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCourseDataEditionSaveButton == null) {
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

      // Reached only after all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityProfileCvCoursesDataEditionBinding((RelativeLayout) rootView,
          profileCvCourseDataEditScroll, profileCvCourseDataEditionCollapsedToolbarLayout,
          profileCvCourseDataEditionContainerFragment, profileCvCourseDataEditionSaveButton,
          randstadFormSectionSubtitleText, randstadFormSectionTitleText);
    }
    // getResourceName turns the integer id into its package:id/entry form, so the exception
    // message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
