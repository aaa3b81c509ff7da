/*
 * Binds the views of the fragment_newsletter_predefined_list layout to typed final fields. inflate
 * creates the layout, can attach it to a parent, and hands the root to bind. bind checks nine
 * child ids in turn and builds the binding only when all of them resolve. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterPredefinedListBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind casts the root it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomButton newsletterListPredefinedButton;

  @NonNull
  public final CustomTextView newsletterListPredefinedExplanationName;

  @NonNull
  public final RecyclerView newsletterListPredefinedRecycle;

  @NonNull
  public final CustomTextView newsletterListPredefinedTitleList;

  @NonNull
  public final CustomTextView newsletterListPredefinedTitleToday;

  @NonNull
  public final Toolbar newsletterListPredefinedToolbar;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private FragmentNewsletterPredefinedListBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottom, @NonNull ConstraintLayout constraint,
      @NonNull CustomButton newsletterListPredefinedButton,
      @NonNull CustomTextView newsletterListPredefinedExplanationName,
      @NonNull RecyclerView newsletterListPredefinedRecycle,
      @NonNull CustomTextView newsletterListPredefinedTitleList,
      @NonNull CustomTextView newsletterListPredefinedTitleToday,
      @NonNull Toolbar newsletterListPredefinedToolbar, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.constraint = constraint;
    this.newsletterListPredefinedButton = newsletterListPredefinedButton;
    this.newsletterListPredefinedExplanationName = newsletterListPredefinedExplanationName;
    this.newsletterListPredefinedRecycle = newsletterListPredefinedRecycle;
    this.newsletterListPredefinedTitleList = newsletterListPredefinedTitleList;
    this.newsletterListPredefinedTitleToday = newsletterListPredefinedTitleToday;
    this.newsletterListPredefinedToolbar = newsletterListPredefinedToolbar;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterPredefinedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent
    // only supplies layout params here. Any attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_newsletter_predefined_list, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterPredefinedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so on a break it holds the id of the view that was missing.
    // With several missing, the order here decides which one is reported.
    missingId: {
      // This id is taken from com.appsflyer.R, not from the app's R class, so the lookup matches
      // whichever view in this layout carries that same numeric id value.
      id = com.appsflyer.R.id.bottom;
      // findChildViewById returns null when no view with the id is found under rootView, and a
      // view of another class would fail the cast to the declared type.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.newsletter_list_predefined_button;
      CustomButton newsletterListPredefinedButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListPredefinedButton == null) {
        break missingId;
      }

      id = R.id.newsletter_list_predefined_explanation_name;
      CustomTextView newsletterListPredefinedExplanationName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListPredefinedExplanationName == null) {
        break missingId;
      }

      id = R.id.newsletter_list_predefined_recycle;
      RecyclerView newsletterListPredefinedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListPredefinedRecycle == null) {
        break missingId;
      }

      id = R.id.newsletter_list_predefined_title_list;
      CustomTextView newsletterListPredefinedTitleList = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListPredefinedTitleList == null) {
        break missingId;
      }

      id = R.id.newsletter_list_predefined_title_today;
      CustomTextView newsletterListPredefinedTitleToday = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListPredefinedTitleToday == null) {
        break missingId;
      }

      id = R.id.newsletter_list_predefined_toolbar;
      Toolbar newsletterListPredefinedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListPredefinedToolbar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentNewsletterPredefinedListBinding((RelativeLayout) rootView, bottom,
          constraint, newsletterListPredefinedButton, newsletterListPredefinedExplanationName,
          newsletterListPredefinedRecycle, newsletterListPredefinedTitleList,
          newsletterListPredefinedTitleToday, newsletterListPredefinedToolbar, scroll);
    }
    // Converts the stored numeric id into its resource name, such as one ending in id/scroll, so
    // the exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
