/*
 * Gives typed, final access to the views of the fragment_profile_accreditations_display layout.
 * inflate builds the view tree and passes its root to bind. bind looks up four children by id,
 * takes the root itself for editFragmentExperienceForm, and passes everything to the private
 * constructor. A returned binding has every field set; a missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class FragmentProfileAccreditationsDisplayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accreditationsList;

  @NonNull
  public final NestedScrollView accreditationsListScrollView;

  /**
   * This is the same LinearLayout as rootView, published under this name, and no id lookup backs
   * it.
   */
  @NonNull
  public final LinearLayout editFragmentExperienceForm;

  @NonNull
  public final RelativeLayout homeContainerRelative;

  @NonNull
  public final CustomTextViewComponent randstadDisplaySectionSubtitleText;

  private FragmentProfileAccreditationsDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accreditationsList,
      @NonNull NestedScrollView accreditationsListScrollView,
      @NonNull LinearLayout editFragmentExperienceForm,
      @NonNull RelativeLayout homeContainerRelative,
      @NonNull CustomTextViewComponent randstadDisplaySectionSubtitleText) {
    this.rootView = rootView;
    this.accreditationsList = accreditationsList;
    this.accreditationsListScrollView = accreditationsListScrollView;
    this.editFragmentExperienceForm = editFragmentExperienceForm;
    this.homeContainerRelative = homeContainerRelative;
    this.randstadDisplaySectionSubtitleText = randstadDisplaySectionSubtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAccreditationsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_accreditations_display, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAccreditationsDisplayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.accreditations_list;
      RecyclerView accreditationsList = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsList == null) {
        break missingId;
      }

      id = R.id.accreditations_list_scroll_view;
      NestedScrollView accreditationsListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsListScrollView == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it sits between lookups without changing id; a cast
      // failure throws ClassCastException rather than the missing-view error.
      LinearLayout editFragmentExperienceForm = (LinearLayout) rootView;

      id = R.id.home_container_relative;
      RelativeLayout homeContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerRelative == null) {
        break missingId;
      }

      id = R.id.randstad_display_section_subtitle_text;
      CustomTextViewComponent randstadDisplaySectionSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (randstadDisplaySectionSubtitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; this cast of the root yields the same object
      // as editFragmentExperienceForm.
      return new FragmentProfileAccreditationsDisplayBinding((LinearLayout) rootView,
          accreditationsList, accreditationsListScrollView, editFragmentExperienceForm,
          homeContainerRelative, randstadDisplaySectionSubtitleText);
    }
    // Converts the first failed id, in the order above, into its resource name. If
    // accreditations_list is absent, the message names it even when later views are missing too,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
