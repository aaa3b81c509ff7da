/*
 * Binds the profile CV layout: a LinearLayout root holding seven RandstadCvSectionsCard children
 * for courses, curriculum, experience, languages, skills, studies and video. inflate builds the
 * tree from R.layout.fragment_main_profile_cv and calls bind. bind checks each card id in turn,
 * stops at the first one that is absent, and throws with its resource name. A successful bind
 * fills every field. The root must be a LinearLayout because bind casts it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadprofile.model.RandstadCvSectionsCard;

public final class FragmentMainProfileCvBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RandstadCvSectionsCard profileCvCoursesSection;

  @NonNull
  public final RandstadCvSectionsCard profileCvCurriculumSection;

  @NonNull
  public final RandstadCvSectionsCard profileCvExperienceSection;

  @NonNull
  public final RandstadCvSectionsCard profileCvLanguagesSection;

  @NonNull
  public final RandstadCvSectionsCard profileCvSkillsSection;

  @NonNull
  public final RandstadCvSectionsCard profileCvStudiesSection;

  @NonNull
  public final RandstadCvSectionsCard profileCvVideoSection;

  /**
   * Holds the root view itself, assigned in bind without a lookup; it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout profilePersonalDataContainer;

  private FragmentMainProfileCvBinding(@NonNull final LinearLayout rootView,
      @NonNull final RandstadCvSectionsCard profileCvCoursesSection,
      @NonNull final RandstadCvSectionsCard profileCvCurriculumSection,
      @NonNull final RandstadCvSectionsCard profileCvExperienceSection,
      @NonNull final RandstadCvSectionsCard profileCvLanguagesSection,
      @NonNull final RandstadCvSectionsCard profileCvSkillsSection,
      @NonNull final RandstadCvSectionsCard profileCvStudiesSection,
      @NonNull final RandstadCvSectionsCard profileCvVideoSection,
      @NonNull final LinearLayout profilePersonalDataContainer) {
    this.rootView = rootView;
    this.profileCvCoursesSection = profileCvCoursesSection;
    this.profileCvCurriculumSection = profileCvCurriculumSection;
    this.profileCvExperienceSection = profileCvExperienceSection;
    this.profileCvLanguagesSection = profileCvLanguagesSection;
    this.profileCvSkillsSection = profileCvSkillsSection;
    this.profileCvStudiesSection = profileCvStudiesSection;
    this.profileCvVideoSection = profileCvVideoSection;
    this.profilePersonalDataContainer = profilePersonalDataContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
   * attached, so the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static FragmentMainProfileCvBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfileCvBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent. The root is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    final var root = inflater.inflate(R.layout.fragment_main_profile_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileCvBinding bind(@NonNull final View rootView) {
    // Set before each lookup so that the error after the block names the card that broke out.
    int id;
    // Any missing child view breaks out to the error below.
    missingId:
    {
      id = R.id.profile_cv_courses_section;
      RandstadCvSectionsCard profileCvCoursesSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCoursesSection == null) {
        break missingId;
      }

      id = R.id.profile_cv_curriculum_section;
      RandstadCvSectionsCard profileCvCurriculumSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCurriculumSection == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_section;
      RandstadCvSectionsCard profileCvExperienceSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceSection == null) {
        break missingId;
      }

      id = R.id.profile_cv_languages_section;
      RandstadCvSectionsCard profileCvLanguagesSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvLanguagesSection == null) {
        break missingId;
      }

      id = R.id.profile_cv_skills_section;
      RandstadCvSectionsCard profileCvSkillsSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvSkillsSection == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_section;
      RandstadCvSectionsCard profileCvStudiesSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesSection == null) {
        break missingId;
      }

      id = R.id.profile_cv_video_section;
      RandstadCvSectionsCard profileCvVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (profileCvVideoSection == null) {
        break missingId;
      }

      // Taken after all seven cards are found, so it never affects the missing-id path. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      final var profilePersonalDataContainer = (LinearLayout) rootView;

      // rootView and profilePersonalDataContainer end up as the same view in two fields.
      return new FragmentMainProfileCvBinding((LinearLayout) rootView, profileCvCoursesSection,
          profileCvCurriculumSection, profileCvExperienceSection, profileCvLanguagesSection,
          profileCvSkillsSection, profileCvStudiesSection, profileCvVideoSection,
          profilePersonalDataContainer);
    }
    // For example, a layout lacking only the video section passes six lookups and fails on the
    // seventh. id is then R.id.profile_cv_video_section, and the message names that resource.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
