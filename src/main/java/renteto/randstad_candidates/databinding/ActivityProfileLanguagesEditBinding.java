/*
 * Binds the profile languages edit layout, which has six required views: two text components, a
 * collapsed toolbar, a fragment container, a scroll view and a save button. inflate produces the
 * view tree and passes its root to bind. bind looks the views up in that order and builds the
 * holder only when all are found; otherwise it throws for the first missing one. The fields are
 * final, so a binding stays tied to the tree it was built from.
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

public final class ActivityProfileLanguagesEditBinding {
  /**
   * Stored after bind casts its argument to RelativeLayout, which fixes the layout's root type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null for the life of the binding, since bind rejects any null
   * lookup before construction.
   */
  @NonNull
  public final CustomTextViewComponent editLanguagesSubtitle;

  @NonNull
  public final CustomTextViewComponent editLanguagesTitle;

  @NonNull
  public final RandstadCollapsedToolbar profileLanguagesEditCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileLanguagesEditContainerFragment;

  @NonNull
  public final NestedScrollView profileLanguagesEditScroll;

  @NonNull
  public final CustomButton profileLanguagesSaveButton;

  /**
   * Private; bind is the only path to an instance.
   */
  private ActivityProfileLanguagesEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewComponent editLanguagesSubtitle,
      @NonNull CustomTextViewComponent editLanguagesTitle,
      @NonNull RandstadCollapsedToolbar profileLanguagesEditCollapsedToolbarLayout,
      @NonNull FrameLayout profileLanguagesEditContainerFragment,
      @NonNull NestedScrollView profileLanguagesEditScroll,
      @NonNull CustomButton profileLanguagesSaveButton) {
    this.rootView = rootView;
    this.editLanguagesSubtitle = editLanguagesSubtitle;
    this.editLanguagesTitle = editLanguagesTitle;
    this.profileLanguagesEditCollapsedToolbarLayout = profileLanguagesEditCollapsedToolbarLayout;
    this.profileLanguagesEditContainerFragment = profileLanguagesEditContainerFragment;
    this.profileLanguagesEditScroll = profileLanguagesEditScroll;
    this.profileLanguagesSaveButton = profileLanguagesSaveButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLanguagesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLanguagesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the inflater returns the layout root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_profile_languages_edit, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLanguagesEditBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, and success returns from inside. The save button
    // is checked last, so when it alone is missing all five earlier lookups succeed and the break
    // leaves id equal to R.id.profile_languages_save_button.
    missingId: {
      id = R.id.edit_languages_subtitle;
      CustomTextViewComponent editLanguagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (editLanguagesSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_languages_title;
      CustomTextViewComponent editLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (editLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.profile_languages_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileLanguagesEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_languages_edit_container_fragment;
      FrameLayout profileLanguagesEditContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesEditContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_languages_edit_scroll;
      NestedScrollView profileLanguagesEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesEditScroll == null) {
        break missingId;
      }

      id = R.id.profile_languages_save_button;
      CustomButton profileLanguagesSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesSaveButton == null) {
        break missingId;
      }

      return new ActivityProfileLanguagesEditBinding((RelativeLayout) rootView, editLanguagesSubtitle,
          editLanguagesTitle, profileLanguagesEditCollapsedToolbarLayout,
          profileLanguagesEditContainerFragment, profileLanguagesEditScroll,
          profileLanguagesSaveButton);
    }
    // Reached only after a break, so id is the missing view's id, rendered in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
