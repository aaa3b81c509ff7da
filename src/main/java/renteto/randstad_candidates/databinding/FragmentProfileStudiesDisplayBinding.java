/*
 * Holds typed references to the views of the studies display layout. Its LinearLayout root
 * contains section title texts, a header with a switch and a title, two container layouts and a
 * RecyclerView. inflate builds the tree and calls bind, which first takes the root by cast and
 * then runs eleven child lookups in a fixed order. A missing child stops the sequence at once and
 * throws an exception naming that child, so a returned binding has every field non-null.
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
import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentProfileStudiesDisplayBinding {
  /**
   * Same view as editFragmentStudiesForm; both come from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, cast in bind rather than looked up, because
   * ViewBindings.findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout editFragmentStudiesForm;

  @NonNull
  public final RelativeLayout homeContainerRelative;

  @NonNull
  public final NestedScrollView profileCvStudiesDataDisplayScroll;

  @NonNull
  public final LinearLayout profileStudiesDisplayNoStudiesHeader;

  /**
   * Typed as CustomSwitch; a view with this id of another class would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final CustomSwitch profileStudiesDisplayNoStudiesHeaderSwitch;

  @NonNull
  public final CustomTextView profileStudiesDisplayNoStudiesHeaderTitle;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionTitleText;

  @NonNull
  public final LinearLayout randstadStudiesDisplayEmpty;

  @NonNull
  public final LinearLayout randstadStudiesDisplayList;

  @NonNull
  public final RecyclerView studiesList;

  @NonNull
  public final CustomTextViewComponent studiesListTitleText;

  /**
   * Private; bind is the only route to an instance and calls it only after every lookup succeeds.
   */
  private FragmentProfileStudiesDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editFragmentStudiesForm,
      @NonNull RelativeLayout homeContainerRelative,
      @NonNull NestedScrollView profileCvStudiesDataDisplayScroll,
      @NonNull LinearLayout profileStudiesDisplayNoStudiesHeader,
      @NonNull CustomSwitch profileStudiesDisplayNoStudiesHeaderSwitch,
      @NonNull CustomTextView profileStudiesDisplayNoStudiesHeaderTitle,
      @NonNull CustomTextViewComponent randstadDisplaySectionSubtitleText,
      @NonNull CustomTextViewComponent randstadDisplaySectionTitleText,
      @NonNull LinearLayout randstadStudiesDisplayEmpty,
      @NonNull LinearLayout randstadStudiesDisplayList, @NonNull RecyclerView studiesList,
      @NonNull CustomTextViewComponent studiesListTitleText) {
    this.rootView = rootView;
    this.editFragmentStudiesForm = editFragmentStudiesForm;
    this.homeContainerRelative = homeContainerRelative;
    this.profileCvStudiesDataDisplayScroll = profileCvStudiesDataDisplayScroll;
    this.profileStudiesDisplayNoStudiesHeader = profileStudiesDisplayNoStudiesHeader;
    this.profileStudiesDisplayNoStudiesHeaderSwitch = profileStudiesDisplayNoStudiesHeaderSwitch;
    this.profileStudiesDisplayNoStudiesHeaderTitle = profileStudiesDisplayNoStudiesHeaderTitle;
    this.randstadDisplaySectionSubtitleText = randstadDisplaySectionSubtitleText;
    this.randstadDisplaySectionTitleText = randstadDisplaySectionTitleText;
    this.randstadStudiesDisplayEmpty = randstadStudiesDisplayEmpty;
    this.randstadStudiesDisplayList = randstadStudiesDisplayList;
    this.studiesList = studiesList;
    this.studiesListTitleText = studiesListTitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStudiesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. Attaching is a separate addView call, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_profile_studies_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStudiesDisplayBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException instead of the missing-view message.
    LinearLayout editFragmentStudiesForm = (LinearLayout) rootView;
    int id;
    // Each step stores the id before searching, so a break leaves id naming the absent view. The
    // checks run top to bottom and stop at the first gap.
    missingId: {
      id = R.id.home_container_relative;
      RelativeLayout homeContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerRelative == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_data_display_scroll;
      NestedScrollView profileCvStudiesDataDisplayScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataDisplayScroll == null) {
        break missingId;
      }

      id = R.id.profile_studies_display_no_studies_header;
      LinearLayout profileStudiesDisplayNoStudiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileStudiesDisplayNoStudiesHeader == null) {
        break missingId;
      }

      // If the header is found but this switch is not, id holds
      // R.id.profile_studies_display_no_studies_header_switch at the break, and the remaining
      // seven views are never searched.
      id = R.id.profile_studies_display_no_studies_header_switch;
      CustomSwitch profileStudiesDisplayNoStudiesHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileStudiesDisplayNoStudiesHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.profile_studies_display_no_studies_header_title;
      CustomTextView profileStudiesDisplayNoStudiesHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileStudiesDisplayNoStudiesHeaderTitle == null) {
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

      id = R.id.randstad_studies_display_empty;
      LinearLayout randstadStudiesDisplayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (randstadStudiesDisplayEmpty == null) {
        break missingId;
      }

      id = R.id.randstad_studies_display_list;
      LinearLayout randstadStudiesDisplayList = ViewBindings.findChildViewById(rootView, id);
      if (randstadStudiesDisplayList == null) {
        break missingId;
      }

      // findChildViewById returns the first match it finds, so if this id appeared twice under the
      // root, the earlier one would be bound.
      id = R.id.studies_list;
      RecyclerView studiesList = ViewBindings.findChildViewById(rootView, id);
      if (studiesList == null) {
        break missingId;
      }

      id = R.id.studies_list_title_text;
      CustomTextViewComponent studiesListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (studiesListTitleText == null) {
        break missingId;
      }

      // rootView is cast again here, producing the same object that editFragmentStudiesForm
      // already holds.
      return new FragmentProfileStudiesDisplayBinding((LinearLayout) rootView,
          editFragmentStudiesForm, homeContainerRelative, profileCvStudiesDataDisplayScroll,
          profileStudiesDisplayNoStudiesHeader, profileStudiesDisplayNoStudiesHeaderSwitch,
          profileStudiesDisplayNoStudiesHeaderTitle, randstadDisplaySectionSubtitleText,
          randstadDisplaySectionTitleText, randstadStudiesDisplayEmpty, randstadStudiesDisplayList,
          studiesList, studiesListTitleText);
    }
    // Only reached through a break; getResourceName expands the saved id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
