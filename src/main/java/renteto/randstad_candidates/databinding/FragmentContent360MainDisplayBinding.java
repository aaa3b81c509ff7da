/*
 * Binds the fragment_content_360_main_display layout to typed view fields. inflate creates the
 * view tree and hands its root to bind. bind finds five children by ID: a FrameLayout, a
 * RecyclerView, a NestedScrollView and two CustomTextViewComponent views, then builds the binding.
 * The root itself is exposed twice, through getRoot and through displayFragmentDocuments. A child
 * that cannot be found ends binding with a NullPointerException naming its ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

/**
 * All public fields are final and set once in the private constructor. Code holding a binding can
 * use them directly without null checks.
 */
public final class FragmentContent360MainDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content360FrameLayout;

  @NonNull
  public final RecyclerView content360List;

  @NonNull
  public final NestedScrollView content360MainDisplayScroll;

  @NonNull
  public final CustomTextViewComponent content360MainSubtitle;

  @NonNull
  public final CustomTextViewComponent content360MainTitle;

  @NonNull
  public final ConstraintLayout displayFragmentDocuments;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument was found
   * in the inflated tree.
   */
  private FragmentContent360MainDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content360FrameLayout, @NonNull RecyclerView content360List,
      @NonNull NestedScrollView content360MainDisplayScroll,
      @NonNull CustomTextViewComponent content360MainSubtitle,
      @NonNull CustomTextViewComponent content360MainTitle,
      @NonNull ConstraintLayout displayFragmentDocuments) {
    this.rootView = rootView;
    this.content360FrameLayout = content360FrameLayout;
    this.content360List = content360List;
    this.content360MainDisplayScroll = content360MainDisplayScroll;
    this.content360MainSubtitle = content360MainSubtitle;
    this.content360MainTitle = content360MainTitle;
    this.displayFragmentDocuments = displayFragmentDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContent360MainDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when there is no container: no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContent360MainDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attachToRoot false.
    // Attaching happens in the addView call below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_content_360_main_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContent360MainDisplayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. The lookups run in
    // field order, so when several children are missing, the content_360_frame_layout check is the
    // first to be reported.
    missingId: {
      id = R.id.content_360_frame_layout;
      FrameLayout content360FrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (content360FrameLayout == null) {
        break missingId;
      }

      id = R.id.content_360_list;
      RecyclerView content360List = ViewBindings.findChildViewById(rootView, id);
      if (content360List == null) {
        break missingId;
      }

      id = R.id.content_360_main_display_scroll;
      NestedScrollView content360MainDisplayScroll = ViewBindings.findChildViewById(rootView, id);
      if (content360MainDisplayScroll == null) {
        break missingId;
      }

      id = R.id.content_360_main_subtitle;
      CustomTextViewComponent content360MainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (content360MainSubtitle == null) {
        break missingId;
      }

      id = R.id.content_360_main_title;
      CustomTextViewComponent content360MainTitle = ViewBindings.findChildViewById(rootView, id);
      if (content360MainTitle == null) {
        break missingId;
      }

      // This field refers to the same object as rootView and needs no lookup. The later cast of
      // rootView gives the same ConstraintLayout.
      ConstraintLayout displayFragmentDocuments = (ConstraintLayout) rootView;

      // Both casts assume the layout root is a ConstraintLayout; another root type would throw
      // ClassCastException rather than report a missing ID.
      return new FragmentContent360MainDisplayBinding((ConstraintLayout) rootView,
          content360FrameLayout, content360List, content360MainDisplayScroll, content360MainSubtitle,
          content360MainTitle, displayFragmentDocuments);
    }
    // Reached only through a break, so id is always the ID of the failed lookup when
    // getResourceName resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
