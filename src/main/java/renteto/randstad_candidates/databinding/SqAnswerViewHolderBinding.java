/*
 * Binds an inflated answer view holder layout to its single text view, so the holder can reach it
 * without a lookup. bind throws a NullPointerException when that child is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class SqAnswerViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView sqViewHolderText;

  private SqAnswerViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView sqViewHolderText) {
    this.rootView = rootView;
    this.sqViewHolderText = sqViewHolderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqAnswerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after a
    // detached inflate.
    View root = inflater.inflate(R.layout.sq_answer_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqAnswerViewHolderBinding bind(@NonNull View rootView) {
    // The block has a single lookup, so after a break id can only be the text view's id. A root
    // that is not a ViewGroup also ends here, because the lookup returns null.
    int id;
    missingId: {
      id = R.id.sq_view_holder_text;
      CustomTextView sqViewHolderText = ViewBindings.findChildViewById(rootView, id);
      if (sqViewHolderText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeds, so a ViewGroup root of
      // another type fails here with a ClassCastException.
      return new SqAnswerViewHolderBinding((RelativeLayout) rootView, sqViewHolderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
