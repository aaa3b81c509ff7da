/*
 * Gives typed access to the seven child views of the fragment_jobtype_search layout: title and
 * body text, an exit image, a scroll view, a search form, a search box and a button. inflate
 * builds the layout and passes its root to bind. bind finds each view by id, stops at the first
 * one that is absent, and constructs the binding only when every lookup succeeds. Unlike the main
 * job-type binding, it has no list view.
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
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad_candidates.features.customs.CustomButton;

/**
 * Fields are public final and read directly by callers; none can be null once an instance exists.
 */
public final class FragmentJobtypeSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeSearchBody;

  @NonNull
  public final CustomButton fragmentJobtypeSearchButton;

  @NonNull
  public final ImageView fragmentJobtypeSearchExit;

  @NonNull
  public final ScrollView fragmentJobtypeSearchScroll;

  @NonNull
  public final RandstadTextInputField fragmentJobtypeSearchSearchBox;

  @NonNull
  public final RandstadForm fragmentJobtypeSearchSearchForm;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeSearchTitle;

  /**
   * Only bind calls this, after confirming that each of the seven views exists.
   */
  private FragmentJobtypeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent fragmentJobtypeSearchBody,
      @NonNull CustomButton fragmentJobtypeSearchButton, @NonNull ImageView fragmentJobtypeSearchExit,
      @NonNull ScrollView fragmentJobtypeSearchScroll,
      @NonNull RandstadTextInputField fragmentJobtypeSearchSearchBox,
      @NonNull RandstadForm fragmentJobtypeSearchSearchForm,
      @NonNull CustomTextViewComponent fragmentJobtypeSearchTitle) {
    this.rootView = rootView;
    this.fragmentJobtypeSearchBody = fragmentJobtypeSearchBody;
    this.fragmentJobtypeSearchButton = fragmentJobtypeSearchButton;
    this.fragmentJobtypeSearchExit = fragmentJobtypeSearchExit;
    this.fragmentJobtypeSearchScroll = fragmentJobtypeSearchScroll;
    this.fragmentJobtypeSearchSearchBox = fragmentJobtypeSearchSearchBox;
    this.fragmentJobtypeSearchSearchForm = fragmentJobtypeSearchSearchForm;
    this.fragmentJobtypeSearchTitle = fragmentJobtypeSearchTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only provides layout parameters during inflation. Attachment happens through
   * addView and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentJobtypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jobtype_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout when the binding is built, so a different root type
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentJobtypeSearchBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Lookups run in the listed order, and the first null leaves the block with id still set to
    // that view. If only the title is absent, every earlier lookup succeeds and id ends as
    // R.id.fragment_jobtype_search_title.
    missingId: {
      id = R.id.fragment_jobtype_search_body;
      CustomTextViewComponent fragmentJobtypeSearchBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchBody == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_button;
      CustomButton fragmentJobtypeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchButton == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_exit;
      ImageView fragmentJobtypeSearchExit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchExit == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_scroll;
      ScrollView fragmentJobtypeSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchScroll == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_search_box;
      RandstadTextInputField fragmentJobtypeSearchSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchSearchBox == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_search_form;
      RandstadForm fragmentJobtypeSearchSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchSearchForm == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_search_title;
      CustomTextViewComponent fragmentJobtypeSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeSearchTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional. The two CustomTextViewComponent values, body and
      // title, sit at opposite ends, and swapping them would compile silently.
      return new FragmentJobtypeSearchBinding((ConstraintLayout) rootView,
          fragmentJobtypeSearchBody, fragmentJobtypeSearchButton, fragmentJobtypeSearchExit,
          fragmentJobtypeSearchScroll, fragmentJobtypeSearchSearchBox, fragmentJobtypeSearchSearchForm,
          fragmentJobtypeSearchTitle);
    }
    // Converts the failing id to its resource name so the error names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the null that findChildViewById returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
