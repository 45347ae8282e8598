/*
 * Builds the pages of a view pager from a banner list, inflating a slider row per page
 * (isBannerLayout is false, so row_slider is used), filling its title and image, adding it to the
 * container and attaching a click listener. When offers are enabled in prefs, each page's title
 * and image come instead from the offer's index images at the same position, loaded through Glide
 * with the memory cache skipped, while the page count still follows the banner list. Page clicks
 * go through ItemClickListener kind 0, which hands the position to itemListener, and this
 * constructor sets that to null.
 */
package app.course.learn;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlania.java.models.home.ModelBanner;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.response.billing.Image;

import app.pager.PagerAdapterBase;

import java.util.List;

import app.util.IndexCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.PrefsUtils;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BannerPagerAdapter extends PagerAdapterBase {
    public final IndexCallback itemListener;
    public final List<ModelBanner> banners;
    public final boolean isBannerLayout = false;

    public BannerPagerAdapter(@NonNull List<ModelBanner> banners) {
        this.banners = banners;
        itemListener = null;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext())
                .inflate(isBannerLayout ? R.layout.row_banner : R.layout.row_slider, container, false);
        ImageView imageView = itemView.findViewById(R.id.ivBanner);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        if (PrefsUtils.isOfferEnabled()) {
            // The offer image is read by the same position as the banner, and getCount follows
            // banners.size(), so get(position) throws when the offer holds fewer images than there
            // are banners.
            Image image = ExtraProData.getInstance().getOffer().getIndex().getImages().get(position);
            tvTitle.setText(image.getTitle());
            Glide
                    .with(container.getContext())
                    .load(Uri.parse(image.getImageUrl()))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                    .into(imageView);
        } else {
            ModelBanner banner = banners.get(position);
            tvTitle.setText(banner.getTitle());
            imageView.setImageResource(banner.getImgResId());
        }
        // PagerAdapter leaves adding the page to the caller of instantiateItem; the returned view
        // is also the key object for that position.
        container.addView(itemView);
        itemView.setOnClickListener(new ItemClickListener(this, position, 0));
        return itemView;
    }
}
