/*
 * Binds a list of one-time offers into RecyclerView rows through data binding. Each row gets a
 * top-to-bottom gradient background built from the offer's color pair, the offer's description as
 * its label, and its image loaded by Glide into the icon.
 */
package billing;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewHelper;

import com.bumptech.glide.Glide;
import com.torlania.java.models.pro.ModelOnetimeOffer;

import java.util.ArrayList;

import app.databinding.ImageTextRowBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ScratchCardOfferAdapter extends RecyclerView.Adapter {

    /**
     * The adapter reads this list directly, so changes to it appear only after the adapter is
     * notified.
     */
    public final ArrayList<ModelOnetimeOffer> offers;
    public final Context context;

    public ScratchCardOfferAdapter(Context context, ArrayList<ModelOnetimeOffer> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScratchCardViewHolder viewHolder = (ScratchCardViewHolder) holder;

        ModelOnetimeOffer offer = offers.get(position);

        viewHolder.binding.layoutRoot.setBackground(ViewHelper.createGradientWithOrientation(context,
                offer.getColorPairs().first, offer.getColorPairs().second,
                GradientDrawable.Orientation.TOP_BOTTOM));
        viewHolder.binding.tvLabel.setText(offer.getDescription());

        // Glide ties the load to the context's lifecycle and replaces any earlier request on the
        // same ImageView, so recycled rows do not show a previous offer's image.
        Glide.with(context)
                .load(offer.getImage())
                .into(viewHolder.binding.ivIcon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate creates the row binding; attachToParent is false because
        // RecyclerView adds the row view itself.
        return new ScratchCardViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_item_scratch_card_offer, parent, false));
    }

    /**
     * Holds the row binding so bind can reach layoutRoot, tvLabel and ivIcon without repeated view
     * lookups.
     */
    public static final class ScratchCardViewHolder extends RecyclerView.ViewHolder {

        public final ImageTextRowBinding binding;

        public ScratchCardViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
