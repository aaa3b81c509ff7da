/*
 * Feeds the template list to a horizontal RecyclerView while the presenter keeps all data and
 * selection logic. The adapter registers itself with the presenter when it is built, asks the
 * presenter for the item count and hands every bind to it. The presenter calls notifyAdapter to
 * redraw after data or selection changes. Each row holder shows a title, an authenticated
 * thumbnail, and a shadow plus check mark when selected, and reports taps back to the presenter
 * with the bound template.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto;

public class WizardCvBuilderTemplateAdapter extends RecyclerView.Adapter<WizardCvBuilderTemplateAdapter.WizardCvBuilderTemplateViewHolder> implements WizardCvBuilderTemplateContract.Adapter {

    private final WizardCvBuilderTemplateContract.Presenter presenter;
    private final RequestManager glide;

    /**
     * Registering here is what lets the presenter's success and click callbacks refresh this list;
     * until an adapter is built, the presenter has none to notify.
     */
    public WizardCvBuilderTemplateAdapter(WizardCvBuilderTemplateContract.Presenter presenter, RequestManager glide) {
        this.presenter = presenter;
        this.glide = glide;
        presenter.onBindAdapter(this);
    }

    @Override
    public WizardCvBuilderTemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_wizard_cvbuilder_template_element, parent, false);
        return new WizardCvBuilderTemplateViewHolder(view, presenter, glide);
    }

    @Override
    public void onBindViewHolder(WizardCvBuilderTemplateViewHolder holder, int position) {
        // The presenter pushes the template at this position into the holder through the
        // ViewHolder contract, and leaves positions past the end of its list unbound.
        presenter.onBindViewHolderAtPosition(holder, position);
    }

    @Override
    public int getItemCount() {
        return presenter.getAdapterElementsCount();
    }

    @Override
    public void notifyAdapter() {
        // Rebinds every visible row, which is how selection changes made to other templates reach
        // the screen.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId((int) presenter.getTemplateItem(position).getTemplateType());
    }

    public static class WizardCvBuilderTemplateViewHolder extends RecyclerView.ViewHolder implements WizardCvBuilderTemplateContract.ViewHolder, View.OnClickListener {

        WizardCvBuilderTemplateContract.Presenter presenter;

        private final RequestManager glide;

        private final CustomTextView templateTitle;
        private final ImageView templateImage;
        private final View templateShadow;
        private final ImageView templateCheck;

        private CvBuilderTemplateDto template;

        public WizardCvBuilderTemplateViewHolder(View itemView, WizardCvBuilderTemplateContract.Presenter presenter, RequestManager glide) {
            super(itemView);
            this.presenter = presenter;
            this.glide = glide;

            templateTitle = itemView.findViewById(R.id.wizard_cv_builder_template_element_title);
            templateImage = itemView.findViewById(R.id.wizard_cv_builder_template_element_image);
            templateShadow = itemView.findViewById(R.id.wizard_cv_builder_template_element_image_shadow);
            templateCheck = itemView.findViewById(R.id.wizard_cv_builder_template_element_check);

            // The whole row is the tap target, so onClick runs for a tap anywhere on the item.
            itemView.setOnClickListener(this);
        }

        /**
         * Toggles the bound template's flag and redraws this row first, then hands the same object
         * to the presenter, which reads the new flag to set the selected id and clear every other
         * template; tapping a selected row therefore deselects it. The template must already have
         * been set by setElement during binding.
         */
        @Override
        public void onClick(View v) {
            boolean templateSelected = template.isSelected();
            template.setSelected(!templateSelected);
            setTemplateSelected(template.isSelected());
            presenter.onTemplateClick(template);
        }

        @Override
        public void setElement(CvBuilderTemplateDto template) {
            this.template = template;
        }

        @Override
        public void setTemplateTitle(String text) {
            templateTitle.setText(text);
        }

        @Override
        public void setTemplateImage(String url) {
            // Each request carries the application's current access token as an Authorization
            // header, and the url is trimmed, so it must not be null. The grey background shows
            // while loading and when the load fails, and DiskCacheStrategy.ALL keeps both the
            // fetched and the resized image on disk.
            LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", RandstadApplication.accessToken).build();
            GlideUrl glideUrl = new GlideUrl(url.trim(), headers);
            glide.load(glideUrl).error(R.drawable.magnet_feature_grey_background).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().placeholder(R.drawable.magnet_feature_grey_background).into(templateImage);
        }

        @Override
        public void setTemplateSelected(boolean templateSelected) {
            // INVISIBLE rather than GONE keeps the row the same size whether or not it is
            // selected.
            templateShadow.setVisibility(templateSelected ? View.VISIBLE : View.INVISIBLE);
            templateCheck.setVisibility(templateSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
