/*
 * Binds the experience display layout, whose LinearLayout root holds a scroll container, a list,
 * section title texts, a no-experience header with a switch and a title, and two inner
 * LinearLayouts. inflate creates the views and hands the root to bind. bind casts the root, then
 * looks up the eleven children in a fixed order. It either returns a holder whose final fields all
 * point into that tree or stops at the first absent id. The NullPointerException it throws carries
 * that view's full resource name, so an earlier miss hides any later missing views.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentProfileExperienceDisplayBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout editFragmentExperienceForm;

  @NonNull
  public final RecyclerView experienceListRecycler;

  @NonNull
  public final CustomTextViewComponent experiencesListTitleText;

  @NonNull
  public final RelativeLayout homeContainerRelative;

  @NonNull
  public final NestedScrollView profileCvExperienceDataDisplayScroll;

  /**
   * The header, its switch and its title are found by separate lookups from the root, so each must
   * exist somewhere under it; bind does not check that the switch or title sits inside the header.
   */
  @NonNull
  public final LinearLayout profileExperienceDisplayNoExperienceHeader;

  @NonNull
  public final CustomSwitch profileExperienceDisplayNoExperienceHeaderSwitch;

  @NonNull
  public final CustomTextView profileExperienceDisplayNoExperienceHeaderTitle;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionTitleText;

  @NonNull
  public final LinearLayout randstadExperienceDisplayList;

  @NonNull
  public final LinearLayout randstadExperienceDisplayNotWork;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as the
   * public root field.
   */
  private FragmentProfileExperienceDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editFragmentExperienceForm,
      @NonNull RecyclerView experienceListRecycler,
      @NonNull CustomTextViewComponent experiencesListTitleText,
      @NonNull RelativeLayout homeContainerRelative,
      @NonNull NestedScrollView profileCvExperienceDataDisplayScroll,
      @NonNull LinearLayout profileExperienceDisplayNoExperienceHeader,
      @NonNull CustomSwitch profileExperienceDisplayNoExperienceHeaderSwitch,
      @NonNull CustomTextView profileExperienceDisplayNoExperienceHeaderTitle,
      @NonNull CustomTextViewComponent randstadDisplaySectionSubtitleText,
      @NonNull CustomTextViewComponent randstadDisplaySectionTitleText,
      @NonNull LinearLayout randstadExperienceDisplayList,
      @NonNull LinearLayout randstadExperienceDisplayNotWork) {
    this.rootView = rootView;
    this.editFragmentExperienceForm = editFragmentExperienceForm;
    this.experienceListRecycler = experienceListRecycler;
    this.experiencesListTitleText = experiencesListTitleText;
    this.homeContainerRelative = homeContainerRelative;
    this.profileCvExperienceDataDisplayScroll = profileCvExperienceDataDisplayScroll;
    this.profileExperienceDisplayNoExperienceHeader = profileExperienceDisplayNoExperienceHeader;
    this.profileExperienceDisplayNoExperienceHeaderSwitch = profileExperienceDisplayNoExperienceHeaderSwitch;
    this.profileExperienceDisplayNoExperienceHeaderTitle = profileExperienceDisplayNoExperienceHeaderTitle;
    this.randstadDisplaySectionSubtitleText = randstadDisplaySectionSubtitleText;
    this.randstadDisplaySectionTitleText = randstadDisplaySectionTitleText;
    this.randstadExperienceDisplayList = randstadExperienceDisplayList;
    this.randstadExperienceDisplayNotWork = randstadExperienceDisplayNotWork;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileExperienceDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the root is not attached yet, so inflate returns this
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_profile_experience_display, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps bind working on the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileExperienceDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup; findChildViewById would not match the root itself anyway, since it searches
      // only descendants.
      LinearLayout editFragmentExperienceForm = (LinearLayout) rootView;

      // Each step sets id, looks the view up and breaks on null, which leaves id at the view that
      // is missing.
      id = R.id.experience_list_recycler;
      RecyclerView experienceListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (experienceListRecycler == null) {
        break missingId;
      }

      id = R.id.experiences_list_title_text;
      CustomTextViewComponent experiencesListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (experiencesListTitleText == null) {
        break missingId;
      }

      id = R.id.home_container_relative;
      // A view under this id whose class is not RelativeLayout throws ClassCastException on
      // assignment rather than being reported as missing.
      RelativeLayout homeContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerRelative == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_data_display_scroll;
      NestedScrollView profileCvExperienceDataDisplayScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataDisplayScroll == null) {
        break missingId;
      }

      id = R.id.profile_experience_display_no_experience_header;
      LinearLayout profileExperienceDisplayNoExperienceHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceDisplayNoExperienceHeader == null) {
        break missingId;
      }

      // The switch is looked up from the root, not from the header found just above, so it is
      // found wherever it sits under the root.
      id = R.id.profile_experience_display_no_experience_header_switch;
      CustomSwitch profileExperienceDisplayNoExperienceHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceDisplayNoExperienceHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.profile_experience_display_no_experience_header_title;
      CustomTextView profileExperienceDisplayNoExperienceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceDisplayNoExperienceHeaderTitle == null) {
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

      id = R.id.randstad_experience_display_list;
      LinearLayout randstadExperienceDisplayList = ViewBindings.findChildViewById(rootView, id);
      if (randstadExperienceDisplayList == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all eleven children were found with
      // their declared types.
      id = R.id.randstad_experience_display_not_work;
      LinearLayout randstadExperienceDisplayNotWork = ViewBindings.findChildViewById(rootView, id);
      if (randstadExperienceDisplayNotWork == null) {
        break missingId;
      }

      return new FragmentProfileExperienceDisplayBinding((LinearLayout) rootView,
          editFragmentExperienceForm, experienceListRecycler, experiencesListTitleText,
          homeContainerRelative, profileCvExperienceDataDisplayScroll,
          profileExperienceDisplayNoExperienceHeader,
          profileExperienceDisplayNoExperienceHeaderSwitch,
          profileExperienceDisplayNoExperienceHeaderTitle, randstadDisplaySectionSubtitleText,
          randstadDisplaySectionTitleText, randstadExperienceDisplayList,
          randstadExperienceDisplayNotWork);
    }
    // Reached only by a break; for example, if the recycler and the list title text exist but
    // home_container_relative does not, id still holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals a view missing from the layout; no argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
