/*
 * Binds the documents display layout. inflate produces the views, and bind finds a list, a scroll
 * container, a nested empty-state section, a title and a subtitle under the root, keeping each in
 * a final field. The empty-state section is itself bound through DisplayDocumentsEmptyBinding, so
 * the holder exposes that nested binding rather than the raw view. Lookups run in field order and
 * stop at the first missing id, which is named in a NullPointerException.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentProfileDocumentsDisplayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout displayFragmentDocuments;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final NestedScrollView profileDocumentsDisplayScroll;

  @NonNull
  public final DisplayDocumentsEmptyBinding profileDocumentsEmpty;

  @NonNull
  public final CustomTextViewComponent profileDocumentsSubtitle;

  @NonNull
  public final CustomTextViewComponent profileDocumentsTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private FragmentProfileDocumentsDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout displayFragmentDocuments, @NonNull RecyclerView documentsList,
      @NonNull NestedScrollView profileDocumentsDisplayScroll,
      @NonNull DisplayDocumentsEmptyBinding profileDocumentsEmpty,
      @NonNull CustomTextViewComponent profileDocumentsSubtitle,
      @NonNull CustomTextViewComponent profileDocumentsTitle) {
    this.rootView = rootView;
    this.displayFragmentDocuments = displayFragmentDocuments;
    this.documentsList = documentsList;
    this.profileDocumentsDisplayScroll = profileDocumentsDisplayScroll;
    this.profileDocumentsEmpty = profileDocumentsEmpty;
    this.profileDocumentsSubtitle = profileDocumentsSubtitle;
    this.profileDocumentsTitle = profileDocumentsTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDocumentsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs to cast,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile_documents_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDocumentsDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is searched.
      ConstraintLayout displayFragmentDocuments = (ConstraintLayout) rootView;

      id = R.id.documents_list;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.profile_documents_display_scroll;
      NestedScrollView profileDocumentsDisplayScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsDisplayScroll == null) {
        break missingId;
      }

      id = R.id.profile_documents_empty;
      // Found as a plain View, because the value kept is the binding built from it below rather
      // than the view itself.
      View profileDocumentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the subtitle and title lookups, so any exception it throws
      // propagates first and those two are never checked.
      DisplayDocumentsEmptyBinding binding_profileDocumentsEmpty = DisplayDocumentsEmptyBinding.bind(profileDocumentsEmpty);

      id = R.id.profile_documents_subtitle;
      CustomTextViewComponent profileDocumentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_documents_title;
      CustomTextViewComponent profileDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsTitle == null) {
        break missingId;
      }

      return new FragmentProfileDocumentsDisplayBinding((ConstraintLayout) rootView,
          displayFragmentDocuments, documentsList, profileDocumentsDisplayScroll,
          binding_profileDocumentsEmpty, profileDocumentsSubtitle, profileDocumentsTitle);
    }
    // Only reached through a break, when id holds the absent view's id; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
