/*
 * RecyclerView adapter that shows one row for each ModelOnetimeOffer in the list it is given.
 * onCreateViewHolder inflates row_item_onetime_offer into an InfoRowBinding wrapped by
 * OnetimeOfferViewHolder. onBindViewHolder fills that holder from the offer at the same position:
 * a top-to-bottom gradient background from the offer's colour pair, the description text, and the
 * image loaded with Glide. The list is stored by reference, so callers that change it must notify
 * the adapter.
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

import app.ui.util.CourseViewUtils;
import app.databinding.InfoRowBinding;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OnetimeOfferAdapter extends RecyclerView.Adapter {

  public final Context context;
  public final ArrayList<ModelOnetimeOffer> offers;

  public OnetimeOfferAdapter(Context context, ArrayList<ModelOnetimeOffer> offers) {
    this.context = context;
    this.offers = offers;
  }

  @Override
  public final int getItemCount() {
    return offers.size();
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns OnetimeOfferViewHolder, whatever
    // the viewType.
    OnetimeOfferViewHolder viewHolder = (OnetimeOfferViewHolder) holder;
    ModelOnetimeOffer item = offers.get(position);

    GradientDrawable drawable =
        CourseViewUtils.createOrientedGradient(context,
                item.getColorPairs().first,
                item.getColorPairs().second,
                GradientDrawable.Orientation.TOP_BOTTOM);
    viewHolder.binding.rootLayout.setBackground(drawable);

    viewHolder.binding.labelText.setText(item.getDescription());

    Glide.with(context)
        .r(item.getImage())
        .D(viewHolder.binding.iconImage);
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself. parent is passed so that
    // the row's layout params resolve against it.
    InfoRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.row_item_onetime_offer,
            parent,
            false);

    return new OnetimeOfferViewHolder(binding);
  }

  public static final class OnetimeOfferViewHolder extends RecyclerView.ViewHolder {

    public final InfoRowBinding binding;

    public OnetimeOfferViewHolder(InfoRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
