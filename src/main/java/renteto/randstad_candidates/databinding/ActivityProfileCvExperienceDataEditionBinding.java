/*
 * Gives typed, non-null handles to the experience-edition layout: a nested scroll view, collapsed
 * toolbar, fragment container, save button, and two form section texts. Its structure matches the
 * course and study edition holders. The inflate overloads produce the view tree, and bind finds
 * each required child by id. bind returns a fully populated holder or throws a
 * NullPointerException naming the first id absent from the tree. Fields are final and assigned
 * only in the private constructor, which bind alone calls.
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

public final class ActivityProfileCvExperienceDataEditionBinding {
  /**
   * Root kept as RelativeLayout; handing bind a root of another type fails at its cast rather than
   * at a later lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView profileCvExperienceDataEditScroll;

  @NonNull
  public final RandstadCollapsedToolbar profileCvExperienceDataEditionCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileCvExperienceDataEditionContainerFragment;

  @NonNull
  public final CustomButton profileCvExperienceDataEditionSaveButton;

  /**
   * Shares its id with the same-named field in the course and study edition holders; each is
   * looked up only within its own root.
   */
  @NonNull
  public final CustomTextViewComponent randstadFormSectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadFormSectionTitleText;

  private ActivityProfileCvExperienceDataEditionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView profileCvExperienceDataEditScroll,
      @NonNull RandstadCollapsedToolbar profileCvExperienceDataEditionCollapsedToolbarLayout,
      @NonNull FrameLayout profileCvExperienceDataEditionContainerFragment,
      @NonNull CustomButton profileCvExperienceDataEditionSaveButton,
      @NonNull CustomTextViewComponent randstadFormSectionSubtitleText,
      @NonNull CustomTextViewComponent randstadFormSectionTitleText) {
    this.rootView = rootView;
    this.profileCvExperienceDataEditScroll = profileCvExperienceDataEditScroll;
    this.profileCvExperienceDataEditionCollapsedToolbarLayout = profileCvExperienceDataEditionCollapsedToolbarLayout;
    this.profileCvExperienceDataEditionContainerFragment = profileCvExperienceDataEditionContainerFragment;
    this.profileCvExperienceDataEditionSaveButton = profileCvExperienceDataEditionSaveButton;
    this.randstadFormSectionSubtitleText = randstadFormSectionSubtitleText;
    this.randstadFormSectionTitleText = randstadFormSectionTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the result must be added to a container by
   * the caller.
   */
  @NonNull
  public static ActivityProfileCvExperienceDataEditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, because false is always passed. When attachToParent is
   * true, the root is added with addView and parent must not be null. The tree is then bound
   * whether or not it was attached.
   */
  @NonNull
  public static ActivityProfileCvExperienceDataEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_cv_experience_data_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six sequential checks, each setting id before its lookup. For example, if the save button is
   * missing, id equals R.id.profile_cv_experience_data_edition_save_button when the block is left.
   * The subtitle and title are then never looked up.
   */
  @NonNull
  public static ActivityProfileCvExperienceDataEditionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_cv_experience_data_edit_scroll;
      NestedScrollView profileCvExperienceDataEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataEditScroll == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_data_edition_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileCvExperienceDataEditionCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataEditionCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_data_edition_container_fragment;
      FrameLayout profileCvExperienceDataEditionContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataEditionContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_data_edition_save_button;
      CustomButton profileCvExperienceDataEditionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataEditionSaveButton == null) {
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

      // Only reached when none of the six lookups broke out of the labeled block.
      return new ActivityProfileCvExperienceDataEditionBinding((RelativeLayout) rootView,
          profileCvExperienceDataEditScroll, profileCvExperienceDataEditionCollapsedToolbarLayout,
          profileCvExperienceDataEditionContainerFragment, profileCvExperienceDataEditionSaveButton,
          randstadFormSectionSubtitleText, randstadFormSectionTitleText);
    }
    // Reached solely via break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
