/*
 * Gives typed, final access to the views of the fragment_profile_courses_display layout. inflate
 * builds the view tree and passes its root to bind. bind resolves eight children by id, takes the
 * root itself for editFragmentExperienceForm, and passes these nine views, with the root, to the
 * private constructor. A returned binding has every field set. The first child not found makes
 * bind throw a NullPointerException naming that id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

/**
 * Only bind creates instances, since the constructor is private, and no reference changes
 * afterwards.
 */
public final class FragmentProfileCoursesDisplayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coursesList;

  @NonNull
  public final NestedScrollView coursesListScrollView;

  @NonNull
  public final CustomTextViewComponent coursesListTitleText;

  /**
   * This is the same LinearLayout object as rootView, and no id lookup backs it.
   */
  @NonNull
  public final LinearLayout editFragmentExperienceForm;

  @NonNull
  public final RelativeLayout homeContainerRelative;

  /**
   * Required like every looked-up field, so bind fails when the layout lacks this id.
   */
  @NonNull
  public final LinearLayout randstadCoursesDisplayList;

  /**
   * Also required, so the layout must contain this view and randstadCoursesDisplayList together
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout randstadCoursesDisplayNotWork;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionTitleText;

  private FragmentProfileCoursesDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesList, @NonNull NestedScrollView coursesListScrollView,
      @NonNull CustomTextViewComponent coursesListTitleText,
      @NonNull LinearLayout editFragmentExperienceForm,
      @NonNull RelativeLayout homeContainerRelative,
      @NonNull LinearLayout randstadCoursesDisplayList,
      @NonNull LinearLayout randstadCoursesDisplayNotWork,
      @NonNull CustomTextViewComponent randstadDisplaySectionSubtitleText,
      @NonNull CustomTextViewComponent randstadDisplaySectionTitleText) {
    // Stores the views exactly as bind passes them, each already checked for null or taken from
    // the root.
    this.rootView = rootView;
    this.coursesList = coursesList;
    this.coursesListScrollView = coursesListScrollView;
    this.coursesListTitleText = coursesListTitleText;
    this.editFragmentExperienceForm = editFragmentExperienceForm;
    this.homeContainerRelative = homeContainerRelative;
    this.randstadCoursesDisplayList = randstadCoursesDisplayList;
    this.randstadCoursesDisplayNotWork = randstadCoursesDisplayNotWork;
    this.randstadDisplaySectionSubtitleText = randstadDisplaySectionSubtitleText;
    this.randstadDisplaySectionTitleText = randstadDisplaySectionTitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCoursesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_courses_display, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCoursesDisplayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.courses_list;
      // findChildViewById returns null when nothing under rootView has this id, which ends the
      // block at once and skips every later lookup.
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.courses_list_scroll_view;
      NestedScrollView coursesListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (coursesListScrollView == null) {
        break missingId;
      }

      id = R.id.courses_list_title_text;
      CustomTextViewComponent coursesListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (coursesListTitleText == null) {
        break missingId;
      }

      // A cast of the root with no lookup, so it cannot take the missing-id path; a root of
      // another type throws ClassCastException instead.
      LinearLayout editFragmentExperienceForm = (LinearLayout) rootView;

      id = R.id.home_container_relative;
      RelativeLayout homeContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerRelative == null) {
        break missingId;
      }

      id = R.id.randstad_courses_display_list;
      LinearLayout randstadCoursesDisplayList = ViewBindings.findChildViewById(rootView, id);
      if (randstadCoursesDisplayList == null) {
        break missingId;
      }

      id = R.id.randstad_courses_display_not_work;
      LinearLayout randstadCoursesDisplayNotWork = ViewBindings.findChildViewById(rootView, id);
      if (randstadCoursesDisplayNotWork == null) {
        break missingId;
      }

      id = R.id.randstad_display_section_subtitle_text;
      CustomTextViewComponent randstadDisplaySectionSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (randstadDisplaySectionSubtitleText == null) {
        break missingId;
      }

      id = R.id.randstad_display_section_title_text;
      CustomTextViewComponent randstadDisplaySectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (randstadDisplaySectionTitleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; this cast of the root returns the same
      // object as editFragmentExperienceForm.
      return new FragmentProfileCoursesDisplayBinding((LinearLayout) rootView, coursesList,
          coursesListScrollView, coursesListTitleText, editFragmentExperienceForm,
          homeContainerRelative, randstadCoursesDisplayList, randstadCoursesDisplayNotWork,
          randstadDisplaySectionSubtitleText, randstadDisplaySectionTitleText);
    }
    // Example: if randstad_courses_display_not_work is missing, the five earlier lookups have
    // passed and the subtitle and title checks never run, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
