/*
 * Shows the CV builder wizard's list in a RecyclerView, while a presenter owns all the data. The
 * adapter asks the presenter for the row count, the element at each position and, through that
 * element, the row's view type. Each view type is a layout resource id, so one int chooses the
 * layout to inflate, the view holder class and the presenter bind method; any id not matched falls
 * back to a header row. Selectable rows keep the model object the presenter hands them. On a tap
 * they flip its selected flag, redraw their checkbox and report the object back to the presenter,
 * which can force a full refresh through notifyAdapter.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderProfilePictureBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;

/**
 * Implements the presenter-facing adapter contract, so the presenter can hold this instance and
 * drive refreshes through it.
 */
public class WizardCvBuilderListAdapter extends RecyclerView.Adapter<WizardCvBuilderListAdapter.WizardCvBuilderViewHolder> implements WizardCvBuilderListContract.Adapter {

    /**
     * Single source of the list: every count, element lookup and bind goes through it, and each
     * view holder is given this same instance.
     */
    private final WizardCvBuilderListContract.Presenter presenter;

    //region Builders

    public WizardCvBuilderListAdapter(WizardCvBuilderListContract.Presenter presenter) {
        this.presenter = presenter;
        // Registering here means every adapter built with a presenter is known to it before
        // RecyclerView first asks for items.
        presenter.onBindCvBuilderListAdapter(this);
    }

    //endregion

    //region Adapter methods

    @Override
    public int getItemViewType(int position) {
        // The element decides its own row type by returning a layout resource id, for example the
        // education layout id for an education entry. onCreateViewHolder inflates exactly this id.
        return presenter.getElement(position).getItemViewType();
    }

    @NonNull
    @Override
    public WizardCvBuilderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is inflated directly as a layout resource, which works only because
        // getItemViewType returns layout ids. attachToRoot is false because RecyclerView adds the
        // row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        WizardCvBuilderViewHolder holder;
        // Each known layout gets its matching holder class, and any other layout id is treated as
        // a header row. A new row layout therefore needs its own case here and in
        // onBindViewHolder, or it is handled as a header.
        switch (viewType) {
            case R.layout.element_wizard_cvbuilder_list_empty:
                holder = new WizardCvBuilderEmptyViewHolder(itemView, presenter);
                break;
            case R.layout.element_wizard_cvbuilder_list_profile_picture:
                holder = new WizardCvBuilderProfilePictureViewHolder(itemView, presenter);
                break;
            case R.layout.element_wizard_cvbuilder_list_education:
                holder = new WizardCvBuilderEducationViewHolder(itemView, presenter);
                break;
            case R.layout.element_wizard_cvbuilder_list_language:
                holder = new WizardCvBuilderLanguageViewHolder(itemView, presenter);
                break;
            case R.layout.element_wizard_cvbuilder_list_skills:
                holder = new WizardCvBuilderSkillViewHolder(itemView, presenter);
                break;
            case R.layout.element_wizard_cvbuilder_list_experience:
                holder = new WizardCvBuilderExperienceViewHolder(itemView, presenter);
                break;
            case R.layout.element_wizard_cvbuilder_list_additional_info:
                holder = new WizardCvBuilderAdditionalInfoViewHolder(itemView, presenter);
                break;
            default:
                holder = new WizardCvBuilderHeaderViewHolder(itemView, presenter);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WizardCvBuilderViewHolder holder, int position) {
        // The view type is looked up again from the presenter, and the holder is cast to the class
        // chosen for that same type in onCreateViewHolder. RecyclerView passes a holder created
        // for the type reported at this position, so the two switches must list the same cases
        // with the same classes.
        switch (getItemViewType(position)) {
            case R.layout.element_wizard_cvbuilder_list_empty:
                // The presenter fills the row through the row view interface that the holder
                // implements, using the position to pick the element.
                presenter.onBindCvBuilderListEmptyViewHolderAtPosition(position, (WizardCvBuilderEmptyViewHolder) holder);
                break;
            case R.layout.element_wizard_cvbuilder_list_profile_picture:
                presenter.onBindCvBuilderListProfilePictureViewHolderAtPosition(position, (WizardCvBuilderProfilePictureViewHolder) holder);
                break;
            case R.layout.element_wizard_cvbuilder_list_education:
                presenter.onBindCvBuilderListEducationViewHolderAtPosition(position, (WizardCvBuilderEducationViewHolder) holder);
                break;
            case R.layout.element_wizard_cvbuilder_list_language:
                presenter.onBindCvBuilderListLanguageViewHolderAtPosition(position, (WizardCvBuilderLanguageViewHolder) holder);
                break;
            case R.layout.element_wizard_cvbuilder_list_skills:
                presenter.onBindCvBuilderListSkillViewHolderAtPosition(position, (WizardCvBuilderSkillViewHolder) holder);
                break;
            case R.layout.element_wizard_cvbuilder_list_experience:
                presenter.onBindCvBuilderListExperienceViewHolderAtPosition(position, (WizardCvBuilderExperienceViewHolder) holder);
                break;
            case R.layout.element_wizard_cvbuilder_list_additional_info:
                presenter.onBindCvBuilderListAdditionalInfoViewHolderAtPosition(position, (WizardCvBuilderAdditionalInfoViewHolder) holder);
                break;
            default:
                presenter.onBindCvBuilderListHeaderViewHolderAtPosition(position, (WizardCvBuilderHeaderViewHolder) holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the presenter, so it must match the positions that
        // getElement accepts.
        return presenter.getElementsCount();
    }

    //endregion

    //region CvBuilder list methods

    @Override
    public void notifyAdapter() {
        // Rebinds every row and recomputes view types, so any list change reported by the
        // presenter costs a full refresh rather than a per-item update.
        notifyDataSetChanged();
    }

    //endregion

    //region ViewHolders

    public class WizardCvBuilderViewHolder extends RecyclerView.ViewHolder {
        public WizardCvBuilderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class WizardCvBuilderHeaderViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.HeaderRowView {

        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView headerTitle;

        //region ViewHolder builders

        public WizardCvBuilderHeaderViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            // The view is looked up once, when the holder is created, and reused each time the
            // holder is recycled for another header.
            headerTitle = itemView.findViewById(R.id.wizard_cv_builder_list_element_header_title);
        }

        //endregion

        //region CvBuilderListHeaderRow methods

        @Override
        public void setHeaderTitle(int title) {
            // title is a string resource id, so setText(int) resolves it from resources rather
            // than showing the number.
            headerTitle.setText(title);
        }

        //endregion
    }

    public class WizardCvBuilderEmptyViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.EmptyRowView {

        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView emptyTitle;

        //region ViewHolder builders

        public WizardCvBuilderEmptyViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            emptyTitle = itemView.findViewById(R.id.wizard_cv_builder_list_element_empty_title);
        }

        //endregion

        //region CvBuilderListEmptyRow methods

        @Override
        public void setEmptyTitle(int title) {
            // As with the header, the int is a string resource id resolved from resources.
            emptyTitle.setText(title);
        }

        //endregion
    }

    public class WizardCvBuilderProfilePictureViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.ProfilePictureRowView, View.OnClickListener {

        /**
         * Model object of the row currently bound. It is replaced on every bind, so a tap always
         * acts on the element shown now, and it must be set before the first tap reaches onClick.
         */
        private CvBuilderProfilePictureBO profilePictureBO;
        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView title;
        private final ImageView check;

        //region ViewHolder builders

        public WizardCvBuilderProfilePictureViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            title = itemView.findViewById(R.id.wizard_cv_builder_list_element_profile_picture_title);
            check = itemView.findViewById(R.id.wizard_cv_builder_list_element_profile_picture_check);
            // Only the checkbox icon reacts to taps, not the whole row.
            check.setOnClickListener(this);
        }

        //endregion

        //region CvBuilderListProfilePictureRow methods

        @Override
        public void setTitle(String titleString) {
            title.setText(titleString);
        }

        @Override
        public void setCheck(boolean checked) {
            // A filled box means selected and an empty box means not selected; every selectable
            // row uses the same mapping.
            check.setImageResource(checked ? R.drawable.checkbox_filled : R.drawable.checkbox);
        }

        @Override
        public void setProfilePicture(CvBuilderProfilePictureBO profilePictureBO) {
            this.profilePictureBO = profilePictureBO;
        }

        //endregion

        //region OnClickListener methods

        @Override
        public void onClick(View v) {
            // The flag is flipped on the model object itself, so the new state survives when the
            // row is recycled and rebound. The icon is redrawn from the updated flag, and only
            // then is the presenter told, so it receives the already changed value.
            profilePictureBO.setSelected(!profilePictureBO.isSelected());
            setCheck(profilePictureBO.isSelected());
            presenter.onClickProfilePicture(profilePictureBO);
        }

        //endregion
    }

    public class WizardCvBuilderEducationViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.EducationRowView, View.OnClickListener {

        private CvBuilderEducationBO education;
        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView title;
        private final TextView description;
        private final TextView date;
        private final ImageView check;

        //region ViewHolder builders

        public WizardCvBuilderEducationViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            this.title = itemView.findViewById(R.id.wizard_cv_builder_list_element_education_title);
            this.description = itemView.findViewById(R.id.wizard_cv_builder_list_element_education_description);
            this.date = itemView.findViewById(R.id.wizard_cv_builder_list_element_education_date);
            this.check = itemView.findViewById(R.id.wizard_cv_builder_list_element_education_check);
            check.setOnClickListener(this);
        }

        //endregion

        //region CvBuilderListEducationRow methods
        @Override
        public void setTitle(String titleString) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
            // grey placeholder. For example, "" gives a grey "sin informar", while a filled title
            // keeps its text in blue.
            boolean hasText = !TextUtils.isEmpty(titleString);
            title.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), hasText ? R.color.randstadBlue : R.color.randstadGreyWarm));
            title.setText(hasText ? titleString : "sin informar");
        }

        @Override
        public void setDescription(String descriptionString) {
            boolean hasText = !TextUtils.isEmpty(descriptionString);
            // Real description text is navy rather than the title's blue; an empty or null value
            // falls back to the grey placeholder in the same way.
            description.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), hasText ? R.color.randstadNavy : R.color.randstadGreyWarm));
            description.setText(hasText ? descriptionString : "sin informar");
        }

        @Override
        public void setDates(String datesString) {
            boolean hasText = !TextUtils.isEmpty(datesString);
            // Same rule for the dates line: null or "" shows a grey "sin informar", and any other
            // string is shown in navy.
            date.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), hasText ? R.color.randstadNavy : R.color.randstadGreyWarm));
            date.setText(hasText ? datesString : "sin informar");
        }

        @Override
        public void setCheck(boolean checked) {
            check.setImageResource(checked ? R.drawable.checkbox_filled : R.drawable.checkbox);
        }

        @Override
        public void setEducation(CvBuilderEducationBO education) {
            // Stored so that onClick toggles the education entry this row currently displays.
            this.education = education;
        }

        //endregion

        //region OnClickListener methods

        @Override
        public void onClick(View v) {
            // Same toggle-then-report order as the profile picture row: the model flag changes
            // first, the icon follows it, and the presenter gets the updated education.
            education.setSelected(!education.isSelected());
            setCheck(education.isSelected());
            presenter.onClickEducation(education);
        }

        //endregion
    }

    public class WizardCvBuilderLanguageViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.LanguageRowView, View.OnClickListener {

        private CvBuilderLanguageBO language;
        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView title;
        private final ImageView check;

        //region ViewHolder builders

        public WizardCvBuilderLanguageViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            this.title = itemView.findViewById(R.id.wizard_cv_builder_list_element_language_title);
            this.check = itemView.findViewById(R.id.wizard_cv_builder_list_element_language_check);
            check.setOnClickListener(this);
        }

        //endregion

        //region CvBuilderListLanguageRow methods

        @Override
        public void setTitle(String languageString, String languageValue) {
            // Both parts are joined with a spaced dash, so "Inglés" and "B2" give "Inglés - B2".
            // With Java string concatenation, a null part appears as the word null.
            title.setText(languageString + " - " + languageValue);
        }

        @Override
        public void setCheck(boolean checked) {
            check.setImageResource(checked ? R.drawable.checkbox_filled : R.drawable.checkbox);
        }

        @Override
        public void setLaguage(CvBuilderLanguageBO language) {
            // Stored so that onClick toggles the language this row currently displays; the method
            // name is the one the row contract declares.
            this.language = language;
        }

        //endregion

        //region OnClickListener methods

        @Override
        public void onClick(View v) {
            // Flips the bound language's own flag, redraws the icon from it, then passes the
            // updated object to the presenter.
            language.setSelected(!language.isSelected());
            setCheck(language.isSelected());
            presenter.onClickLanguage(language);
        }

        //endregion
    }

    public class WizardCvBuilderSkillViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.SkillRowView, View.OnClickListener {

        private CvBuilderSkillsBO skill;
        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView title;
        private final ImageView check;

        //region ViewHolder builders

        public WizardCvBuilderSkillViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            this.title = itemView.findViewById(R.id.wizard_cv_builder_list_element_skill_title);
            this.check = itemView.findViewById(R.id.wizard_cv_builder_list_element_skill_check);
            check.setOnClickListener(this);
        }

        //endregion

        //region CvBuilderListSkillRow methods

        @Override
        public void setTitle(String skillString) {
            // The skill text is shown as given, with no placeholder or colour change for empty
            // values.
            title.setText(skillString);
        }

        @Override
        public void setCheck(boolean checked) {
            check.setImageResource(checked ? R.drawable.checkbox_filled : R.drawable.checkbox);
        }

        @Override
        public void setSkill(CvBuilderSkillsBO skill) {
            // Stored so that onClick toggles the skill this row currently displays.
            this.skill = skill;
        }

        //endregion

        //region OnClickListener methods

        @Override
        public void onClick(View v) {
            // Flips the bound skill's own flag, redraws the icon from it, then passes the updated
            // object to the presenter.
            skill.setSelected(!skill.isSelected());
            setCheck(skill.isSelected());
            presenter.onClickSkill(skill);
        }

        //endregion
    }

    public class WizardCvBuilderExperienceViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.ExperienceRowView, View.OnClickListener {

        private CvBuilderExperienceBO experience;
        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView title;
        private final TextView description;
        private final TextView date;
        private final ImageView check;

        //region ViewHolder builders

        public WizardCvBuilderExperienceViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            this.title = itemView.findViewById(R.id.wizard_cv_builder_list_element_experience_title);
            this.description = itemView.findViewById(R.id.wizard_cv_builder_list_element_experience_description);
            this.date = itemView.findViewById(R.id.wizard_cv_builder_list_element_experience_date);
            this.check = itemView.findViewById(R.id.wizard_cv_builder_list_element_experience_check);
            check.setOnClickListener(this);
        }

        //endregion

        //region CvBuilderListExperienceRow methods

        @Override
        public void setTitle(String titleString) {
            // Unlike the education row, experience fields are shown as given, so an empty value
            // leaves the field blank in the layout's own colour.
            title.setText(titleString);
        }

        @Override
        public void setDescription(String descriptionString) {
            // Shown as given, with no placeholder text for an empty description.
            description.setText(descriptionString);
        }

        @Override
        public void setDates(String datesString) {
            // The dates string arrives already formatted from the presenter and is shown
            // unchanged.
            date.setText(datesString);
        }

        @Override
        public void setCheck(boolean checked) {
            check.setImageResource(checked ? R.drawable.checkbox_filled : R.drawable.checkbox);
        }

        @Override
        public void setExperience(CvBuilderExperienceBO experience) {
            // Stored so that onClick toggles the experience this row currently displays.
            this.experience = experience;
        }

        //endregion

        //region OnClickListener methods

        @Override
        public void onClick(View v) {
            // Flips the bound experience's own flag, redraws the icon from it, then passes the
            // updated object to the presenter.
            experience.setSelected(!experience.isSelected());
            setCheck(experience.isSelected());
            presenter.onClickExperience(experience);
        }

        //endregion
    }

    public class WizardCvBuilderAdditionalInfoViewHolder extends WizardCvBuilderViewHolder implements WizardCvBuilderListContract.AdditionalInfoRowView, View.OnClickListener {

        private CvBuilderAdditionalInfoBO additionalInfo;
        private final WizardCvBuilderListContract.Presenter presenter;

        private final TextView title;
        private final ImageView check;

        //region ViewHolder builders

        public WizardCvBuilderAdditionalInfoViewHolder(@NonNull View itemView, final WizardCvBuilderListContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            this.title = itemView.findViewById(R.id.wizard_cv_builder_list_element_additional_title);
            this.check = itemView.findViewById(R.id.wizard_cv_builder_list_element_additional_check);
            check.setOnClickListener(this);
        }

        //endregion

        //region CvBuilderListAdditionalInfoRow methods

        @Override
        public void setTitle(String titleString) {
            // Shown as given, like the skill and experience rows, with no placeholder for an empty
            // title.
            title.setText(titleString);
        }

        @Override
        public void setCheck(boolean checked) {
            check.setImageResource(checked ? R.drawable.checkbox_filled : R.drawable.checkbox);
        }

        @Override
        public void setAdditionalInfo(CvBuilderAdditionalInfoBO additionalInfo) {
            // Stored so that onClick toggles the additional info item this row currently displays.
            this.additionalInfo = additionalInfo;
        }

        //endregion

        //region OnClickListener methods

        @Override
        public void onClick(View v) {
            // Flips the bound item's own flag, redraws the icon from it, then passes the updated
            // object to the presenter, the same order used by every selectable row.
            additionalInfo.setSelected(!additionalInfo.isSelected());
            setCheck(additionalInfo.isSelected());
            presenter.onClickAdditionalInfo(additionalInfo);
        }

        //endregion
    }

    //endregion
}
