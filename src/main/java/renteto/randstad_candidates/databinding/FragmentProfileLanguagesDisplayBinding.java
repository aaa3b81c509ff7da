/*
 * Binds the languages display layout: a ConstraintLayout root holding a list container with its
 * scroll view and list, a separate no-languages container, and several title texts. inflate
 * produces the views and hands the root to bind. bind looks up the seven children by id in order
 * and then casts the root. It returns a holder of final fields or throws a NullPointerException
 * that names the first missing id. Because the root cast comes last, a wrong root type only shows
 * once every child has been found.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentProfileLanguagesDisplayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list container and the no-languages container are separate fields; bind only checks that
   * both exist, and nothing here chooses which one is shown.
   */
  @NonNull
  public final LinearLayout displayLanguagesListContainer;

  @NonNull
  public final CustomTextViewComponent displayLanguagesSubtitle;

  @NonNull
  public final CustomTextViewComponent displayLanguagesTitle;

  @NonNull
  public final LinearLayout displayNoLanguagesContainer;

  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final NestedScrollView languagesListScrollView;

  @NonNull
  public final CustomTextViewComponent languagesListTitleText;

  /**
   * Same object as rootView; both come from casting the same view in bind.
   */
  @NonNull
  public final ConstraintLayout profileDisplayLanguagesContainer;

  /**
   * Private; only bind builds an instance, and only after all its checks pass.
   */
  private FragmentProfileLanguagesDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout displayLanguagesListContainer,
      @NonNull CustomTextViewComponent displayLanguagesSubtitle,
      @NonNull CustomTextViewComponent displayLanguagesTitle,
      @NonNull LinearLayout displayNoLanguagesContainer, @NonNull RecyclerView languagesList,
      @NonNull NestedScrollView languagesListScrollView,
      @NonNull CustomTextViewComponent languagesListTitleText,
      @NonNull ConstraintLayout profileDisplayLanguagesContainer) {
    this.rootView = rootView;
    this.displayLanguagesListContainer = displayLanguagesListContainer;
    this.displayLanguagesSubtitle = displayLanguagesSubtitle;
    this.displayLanguagesTitle = displayLanguagesTitle;
    this.displayNoLanguagesContainer = displayNoLanguagesContainer;
    this.languagesList = languagesList;
    this.languagesListScrollView = languagesListScrollView;
    this.languagesListTitleText = languagesListTitleText;
    this.profileDisplayLanguagesContainer = profileDisplayLanguagesContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLanguagesDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_languages_display, parent, false);
    if (attachToParent) {
      // Attach only after inflation, so the binding still wraps the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLanguagesDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run before the root cast, so a missing child is reported even if the root type is
      // also wrong.
      id = R.id.display_languages_list_container;
      LinearLayout displayLanguagesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayLanguagesListContainer == null) {
        break missingId;
      }

      id = R.id.display_languages_subtitle;
      CustomTextViewComponent displayLanguagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (displayLanguagesSubtitle == null) {
        break missingId;
      }

      id = R.id.display_languages_title;
      CustomTextViewComponent displayLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.display_no_languages_container;
      LinearLayout displayNoLanguagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayNoLanguagesContainer == null) {
        break missingId;
      }

      id = R.id.languages_list;
      // A view under this id that is not a RecyclerView fails the assignment with
      // ClassCastException instead of breaking out.
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.languages_list_scroll_view;
      NestedScrollView languagesListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (languagesListScrollView == null) {
        break missingId;
      }

      id = R.id.languages_list_title_text;
      CustomTextViewComponent languagesListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (languagesListTitleText == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout profileDisplayLanguagesContainer = (ConstraintLayout) rootView;

      // rootView is cast again for the private field, which yields the same object as the public
      // container field.
      return new FragmentProfileLanguagesDisplayBinding((ConstraintLayout) rootView,
          displayLanguagesListContainer, displayLanguagesSubtitle, displayLanguagesTitle,
          displayNoLanguagesContainer, languagesList, languagesListScrollView,
          languagesListTitleText, profileDisplayLanguagesContainer);
    }
    // id holds the last id tried; for example, if the list container, subtitle and title were
    // found but display_no_languages_container was not, that id is the one named, and
    // getResourceName expands it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
