/*
 * Shows one-time offer rows in a RecyclerView. Each row gets a top-to-bottom color gradient
 * background, a description and an image loaded by Glide. The adapter reads the list it was given
 * on every count and bind, so edits to that list appear once the adapter is notified.
 */
package billing;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlania.java.models.pro.ModelOnetimeOffer;

import java.util.ArrayList;

import app.ui.ViewHelper;
import app.databinding.InfoRowBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OnetimeOfferAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The list is held by reference, not copied; its size is the item count.
     */
    public final ArrayList<ModelOnetimeOffer> offers;

    public OnetimeOfferAdapter(Context context, ArrayList<ModelOnetimeOffer> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public final int getItemCount() {
        return this.offers.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OnetimeOfferViewHolder onetimeOfferViewHolder = (OnetimeOfferViewHolder) holder;
        ModelOnetimeOffer currentModel = this.offers.get(position);
        // The pair's first and second values become the gradient's top and bottom colors. They are
        // cast to Integer, so both must hold color ints.
        onetimeOfferViewHolder.binding.rootLayout.setBackground(ViewHelper.createGradientWithOrientation(context, (Integer) currentModel.getColorPairs().first, (Integer) currentModel.getColorPairs().second, GradientDrawable.Orientation.TOP_BOTTOM));
        onetimeOfferViewHolder.binding.labelText.setText(currentModel.getDescription());
        // Glide loads asynchronously and replaces any earlier request on the same view, so a
        // recycled row does not end up with the old image.
        Glide.with(this.context).load(currentModel.getImage()).into(onetimeOfferViewHolder.binding.iconImage);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates row_item_onetime_offer without attaching it to the parent, because RecyclerView
        // attaches rows itself.
        return new OnetimeOfferViewHolder((InfoRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_item_onetime_offer, parent, false));
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    public static final class OnetimeOfferViewHolder extends RecyclerView.ViewHolder {
        public final InfoRowBinding binding;

        public OnetimeOfferViewHolder(InfoRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
