/*
 * Binds the fragment_jobtype_search_list layout to typed fields: title, body and footer text, a
 * footer link, an exit image, a list recycler view, a scroll view and a button, eight child views
 * in all. inflate creates the layout and delegates to bind. bind resolves the ids one after
 * another and throws on the first one missing, so a constructed instance always holds all eight.
 * getRoot hands back the top ConstraintLayout.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadsimplelist.RandstadSimpleListRecyclerView;
import renteto.randstad_candidates.features.customs.CustomButton;

/**
 * Instances are immutable; to point at another view tree, bind it again to get a new object.
 */
public final class FragmentJobtypeSearchListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id, fragment_jobtype_footer_body, lacks the search_list part the other ids share, so a
   * layout edit must keep that exact id for the lookup to match.
   */
  @NonNull
  public final CustomTextViewComponent fragmentJobtypeFooterBody;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeSearchListBody;

  @NonNull
  public final CustomButton fragmentJobtypeSearchListButton;

  @NonNull
  public final ImageView fragmentJobtypeSearchListExit;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeSearchListFooterLink;

  @NonNull
  public final RandstadSimpleListRecyclerView fragmentJobtypeSearchListRecyclerView;

  @NonNull
  public final ScrollView fragmentJobtypeSearchListScroll;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeSearchListTitle;

  /**
   * Reached only from bind, with every view already checked non-null.
   */
  private FragmentJobtypeSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent fragmentJobtypeFooterBody,
      @NonNull CustomTextViewComponent fragmentJobtypeSearchListBody,
      @NonNull CustomButton fragmentJobtypeSearchListButton,
      @NonNull ImageView fragmentJobtypeSearchListExit,
      @NonNull CustomTextViewComponent fragmentJobtypeSearchListFooterLink,
      @NonNull RandstadSimpleListRecyclerView fragmentJobtypeSearchListRecyclerView,
      @NonNull ScrollView fragmentJobtypeSearchListScroll,
      @NonNull CustomTextViewComponent fragmentJobtypeSearchListTitle) {
    this.rootView = rootView;
    this.fragmentJobtypeFooterBody = fragmentJobtypeFooterBody;
    this.fragmentJobtypeSearchListBody = fragmentJobtypeSearchListBody;
    this.fragmentJobtypeSearchListButton = fragmentJobtypeSearchListButton;
    this.fragmentJobtypeSearchListExit = fragmentJobtypeSearchListExit;
    this.fragmentJobtypeSearchListFooterLink = fragmentJobtypeSearchListFooterLink;
    this.fragmentJobtypeSearchListRecyclerView = fragmentJobtypeSearchListRecyclerView;
    this.fragmentJobtypeSearchListScroll = fragmentJobtypeSearchListScroll;
    this.fragmentJobtypeSearchListTitle = fragmentJobtypeSearchListTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * inflate passes parent with attachToRoot false so layout parameters come from the parent.
   * addView attaches the root only if attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentJobtypeSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jobtype_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout without a check at construction time, so callers must
   * pass a tree whose root has that type.
   */
  @NonNull
  public static FragmentJobtypeSearchListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // On any null lookup, break exits the block with id left at that view and skips the rest. The
    // footer body is checked first, so if the layout drops both it and the title, the message
    // names fragment_jobtype_footer_body, not the title.
    missingId: {
      id = R.id.fragment_jobtype_footer_body;
      CustomTextViewComponent fragmentJobtypeFooterBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeFooterBody == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_body;
      CustomTextViewComponent fragmentJobtypeSearchListBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListBody == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_button;
      CustomButton fragmentJobtypeSearchListButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListButton == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_exit;
      ImageView fragmentJobtypeSearchListExit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListExit == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_footer_link;
      CustomTextViewComponent fragmentJobtypeSearchListFooterLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListFooterLink == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_recycler_view;
      RandstadSimpleListRecyclerView fragmentJobtypeSearchListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_scroll;
      ScrollView fragmentJobtypeSearchListScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListScroll == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_list_title;
      CustomTextViewComponent fragmentJobtypeSearchListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchListTitle == null) {
        break missingId;
      }

      // Four arguments share the CustomTextViewComponent type, so the order here must follow the
      // constructor exactly; a swap compiles but mislabels the views.
      return new FragmentJobtypeSearchListBinding((ConstraintLayout) rootView,
          fragmentJobtypeFooterBody, fragmentJobtypeSearchListBody, fragmentJobtypeSearchListButton,
          fragmentJobtypeSearchListExit, fragmentJobtypeSearchListFooterLink,
          fragmentJobtypeSearchListRecyclerView, fragmentJobtypeSearchListScroll,
          fragmentJobtypeSearchListTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
