/*
 * Gives typed access to the six required views of the accreditation edition layout, whose root is
 * a RelativeLayout. Callers inflate the layout through either inflate overload or bind a tree they
 * already hold. Both paths run bind, which looks up each view by ID in a fixed order and builds
 * the binding only when all six are present. Otherwise it throws with the resource name of the
 * first view it could not find.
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

public final class ActivityProfileAccreditationsDataEditionBinding {
  /**
   * Private root, returned by getRoot and filled by casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView profileAccreditationDataEditScroll;

  @NonNull
  public final RandstadCollapsedToolbar profileAccreditationDataEditionCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileAccreditationDataEditionContainerFragment;

  @NonNull
  public final CustomButton profileAccreditationDataEditionSaveButton;

  @NonNull
  public final CustomTextViewComponent randstadFormSectionSubtitleText;

  @NonNull
  public final CustomTextViewComponent randstadFormSectionTitleText;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * six views is null.
   */
  private ActivityProfileAccreditationsDataEditionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView profileAccreditationDataEditScroll,
      @NonNull RandstadCollapsedToolbar profileAccreditationDataEditionCollapsedToolbarLayout,
      @NonNull FrameLayout profileAccreditationDataEditionContainerFragment,
      @NonNull CustomButton profileAccreditationDataEditionSaveButton,
      @NonNull CustomTextViewComponent randstadFormSectionSubtitleText,
      @NonNull CustomTextViewComponent randstadFormSectionTitleText) {
    this.rootView = rootView;
    this.profileAccreditationDataEditScroll = profileAccreditationDataEditScroll;
    this.profileAccreditationDataEditionCollapsedToolbarLayout = profileAccreditationDataEditionCollapsedToolbarLayout;
    this.profileAccreditationDataEditionContainerFragment = profileAccreditationDataEditionContainerFragment;
    this.profileAccreditationDataEditionSaveButton = profileAccreditationDataEditionSaveButton;
    this.randstadFormSectionSubtitleText = randstadFormSectionSubtitleText;
    this.randstadFormSectionTitleText = randstadFormSectionTitleText;
  }

  /**
   * Returns the RelativeLayout root that bind received.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAccreditationsDataEditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityProfileAccreditationsDataEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, so the returned view is always the layout root,
    // which is then added manually when requested.
    View root = inflater.inflate(R.layout.activity_profile_accreditations_data_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAccreditationsDataEditionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the ID that failed.
    int id;
    // Labeled block: a break skips to the error path, and success returns from inside, so the
    // lines after the block run only on failure.
    missingId: {
      id = R.id.profile_accreditation_data_edit_scroll;
      NestedScrollView profileAccreditationDataEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationDataEditScroll == null) {
        break missingId;
      }

      id = R.id.profile_accreditation_data_edition_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileAccreditationDataEditionCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationDataEditionCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_accreditation_data_edition_container_fragment;
      FrameLayout profileAccreditationDataEditionContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationDataEditionContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_accreditation_data_edition_save_button;
      CustomButton profileAccreditationDataEditionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationDataEditionSaveButton == null) {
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

      // All six lookups succeeded; the root cast is the only step left that can fail.
      return new ActivityProfileAccreditationsDataEditionBinding((RelativeLayout) rootView,
          profileAccreditationDataEditScroll, profileAccreditationDataEditionCollapsedToolbarLayout,
          profileAccreditationDataEditionContainerFragment, profileAccreditationDataEditionSaveButton,
          randstadFormSectionSubtitleText, randstadFormSectionTitleText);
    }
    // Reached only on a break. The failing ID becomes its full resource name, for example one
    // ending in id/randstad_form_section_title_text, and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
