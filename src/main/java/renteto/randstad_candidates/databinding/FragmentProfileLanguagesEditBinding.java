/*
 * Binds the language edit layout. inflate builds it and passes the root to bind. bind finds the
 * language and level spinners by id and wraps them, together with the root, in one holder. A
 * missing spinner makes bind throw with that id's name; otherwise every field is set and none
 * changes afterwards.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.RandstadForm;
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView;

public final class FragmentProfileLanguagesEditBinding implements ViewBinding {
  @NonNull
  private final RandstadForm rootView;

  @NonNull
  public final RandstadSpinnerInputView editLanguagesDataLanguage;

  @NonNull
  public final RandstadSpinnerInputView editLanguagesDataLevel;

  /**
   * Same object as rootView; bind casts the one root view for each field.
   */
  @NonNull
  public final RandstadForm profileEditLanguagesContainer;

  private FragmentProfileLanguagesEditBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadSpinnerInputView editLanguagesDataLanguage,
      @NonNull RandstadSpinnerInputView editLanguagesDataLevel,
      @NonNull RandstadForm profileEditLanguagesContainer) {
    this.rootView = rootView;
    this.editLanguagesDataLanguage = editLanguagesDataLanguage;
    this.editLanguagesDataLevel = editLanguagesDataLevel;
    this.profileEditLanguagesContainer = profileEditLanguagesContainer;
  }

  @Override
  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout parameters here; attaching happens by hand when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentProfileLanguagesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_languages_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLanguagesEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error below names the spinner that was not
    // found; language is checked before level.
    int id;
    missingId: {
      id = R.id.edit_languages_data_language;
      RandstadSpinnerInputView editLanguagesDataLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editLanguagesDataLanguage == null) {
        break missingId;
      }

      id = R.id.edit_languages_data_level;
      RandstadSpinnerInputView editLanguagesDataLevel = ViewBindings.findChildViewById(rootView, id);
      if (editLanguagesDataLevel == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type throws
      // ClassCastException here, after any missing-id error would already have been raised.
      RandstadForm profileEditLanguagesContainer = (RandstadForm) rootView;

      return new FragmentProfileLanguagesEditBinding((RandstadForm) rootView, editLanguagesDataLanguage,
          editLanguagesDataLevel, profileEditLanguagesContainer);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
