/*
 * Binds scratch-card offer entries to RecyclerView rows through data binding. Each row gets a
 * top-to-bottom gradient background built from the offer's colour pair, the offer description as
 * its label and the offer image loaded by Glide into the icon. The list passed in is stored by
 * reference, so getItemCount and binding read it as it stands at that moment.
 */
package app.billing.offers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlania.java.models.pro.ModelOnetimeOffer;

import app.databinding.ImageTextRowBinding;
import app.ui.util.CourseViewUtils;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ScratchCardOfferAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ModelOnetimeOffer> offers;

    /**
     * @param context the required context
     * @param offers  the array list of offers
     */
    public ScratchCardOfferAdapter(Context context, ArrayList<ModelOnetimeOffer> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ScratchCardOfferViewHolder.
        ScratchCardOfferViewHolder cardOfferViewHolder = (ScratchCardOfferViewHolder) holder;
        ModelOnetimeOffer item = this.offers.get(position);

        // getColorPairs is read twice; first is the top colour and second the bottom one.
        GradientDrawable gradientDrawable = CourseViewUtils.createOrientedGradient(this.context,
                item.getColorPairs().first, item.getColorPairs().second, GradientDrawable.Orientation.TOP_BOTTOM);
        cardOfferViewHolder.binding.layoutRoot.setBackground(gradientDrawable);

        cardOfferViewHolder.binding.tvLabel.setText(item.getDescription());
        // Glide loads the image off the main thread and sets it when ready, replacing any earlier
        // request on the same recycled view.
        Glide.with(context)
                .load(item.getImage())
                .into(cardOfferViewHolder.binding.ivIcon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        return new ScratchCardOfferViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_item_scratch_card_offer, parent, false));
    }

    /**
     * Class to hold reference to offer item UI
     */
    public static final class ScratchCardOfferViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextRowBinding binding;

        public ScratchCardOfferViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
