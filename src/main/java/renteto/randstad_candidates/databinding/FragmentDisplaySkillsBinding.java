/*
 * Gives typed access to the fragment_display_skills layout, rooted in a ConstraintLayout. It holds
 * title and subtitle texts, a container for the no-skills state, and a list container with a
 * NestedScrollView, a title text and a RecyclerView for the skills. Both inflate overloads end in
 * bind. bind fills eight fields by id lookup and one, profileDisplaySkillsContainer, by reusing
 * the root, then throws a NullPointerException naming the first absent id if any lookup fails.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentDisplaySkillsBinding {
  /**
   * Same object as profileDisplaySkillsContainer. bind casts the incoming view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent displayListSubtitleText;

  @NonNull
  public final LinearLayout displayNoSkillsContainer;

  @NonNull
  public final LinearLayout displaySkillsListContainer;

  @NonNull
  public final CustomTextViewComponent displaySkillsSubtitle;

  @NonNull
  public final CustomTextViewComponent displaySkillsTitle;

  /**
   * Refers to the root view itself, not a child; it and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout profileDisplaySkillsContainer;

  @NonNull
  public final RecyclerView skillsList;

  @NonNull
  public final NestedScrollView skillsListScrollView;

  @NonNull
  public final CustomTextViewComponent skillsListTitleText;

  private FragmentDisplaySkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent displayListSubtitleText,
      @NonNull LinearLayout displayNoSkillsContainer,
      @NonNull LinearLayout displaySkillsListContainer,
      @NonNull CustomTextViewComponent displaySkillsSubtitle,
      @NonNull CustomTextViewComponent displaySkillsTitle,
      @NonNull ConstraintLayout profileDisplaySkillsContainer, @NonNull RecyclerView skillsList,
      @NonNull NestedScrollView skillsListScrollView,
      @NonNull CustomTextViewComponent skillsListTitleText) {
    this.rootView = rootView;
    this.displayListSubtitleText = displayListSubtitleText;
    this.displayNoSkillsContainer = displayNoSkillsContainer;
    this.displaySkillsListContainer = displaySkillsListContainer;
    this.displaySkillsSubtitle = displaySkillsSubtitle;
    this.displaySkillsTitle = displaySkillsTitle;
    this.profileDisplaySkillsContainer = profileDisplaySkillsContainer;
    this.skillsList = skillsList;
    this.skillsListScrollView = skillsListScrollView;
    this.skillsListTitleText = skillsListTitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplaySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplaySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which is what bind needs;
    // attaching to a null parent would throw in addView.
    View root = inflater.inflate(R.layout.fragment_display_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplaySkillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup so a break leaves it naming the missing view.
      id = R.id.display_list_subtitle_text;
      CustomTextViewComponent displayListSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (displayListSubtitleText == null) {
        break missingId;
      }

      id = R.id.display_no_skills_container;
      LinearLayout displayNoSkillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayNoSkillsContainer == null) {
        break missingId;
      }

      id = R.id.display_skills_list_container;
      LinearLayout displaySkillsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (displaySkillsListContainer == null) {
        break missingId;
      }

      id = R.id.display_skills_subtitle;
      CustomTextViewComponent displaySkillsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (displaySkillsSubtitle == null) {
        break missingId;
      }

      id = R.id.display_skills_title;
      CustomTextViewComponent displaySkillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (displaySkillsTitle == null) {
        break missingId;
      }

      // No lookup or null check here because the root is present by definition. id keeps its
      // previous value, which is not read, since no break can follow without a new assignment.
      ConstraintLayout profileDisplaySkillsContainer = (ConstraintLayout) rootView;

      id = R.id.skills_list;
      RecyclerView skillsList = ViewBindings.findChildViewById(rootView, id);
      if (skillsList == null) {
        break missingId;
      }

      id = R.id.skills_list_scroll_view;
      NestedScrollView skillsListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (skillsListScrollView == null) {
        break missingId;
      }

      // Last lookup; reached only when every earlier view, including the skills RecyclerView and
      // its scroll view, was found.
      id = R.id.skills_list_title_text;
      CustomTextViewComponent skillsListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (skillsListTitleText == null) {
        break missingId;
      }

      return new FragmentDisplaySkillsBinding((ConstraintLayout) rootView, displayListSubtitleText,
          displayNoSkillsContainer, displaySkillsListContainer, displaySkillsSubtitle,
          displaySkillsTitle, profileDisplaySkillsContainer, skillsList, skillsListScrollView,
          skillsListTitleText);
    }
    // Converts the id left by the break into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
