/*
 * Feeds a ViewPager with one page per banner: each page is inflated, given a title and an image,
 * added to the container and given a click listener that reports its position. While an offer is
 * active the title and image come from the offer's image list at the same position and are loaded
 * by Glide. Otherwise they come from the banner models. The page count follows the banner list in
 * both cases.
 */
package app.course.ui2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.pager.PagerAdapterBase;
import com.bumptech.glide.Glide;
import app.util.IndexCallback;
import app.ui.PrefsUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torlania.java.models.home.ModelBanner;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.response.billing.Image;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BannerPagerAdapter extends PagerAdapterBase {
    public final List<ModelBanner> banners;
    public final boolean useBannerLayout;
    public final IndexCallback listener;

    public BannerPagerAdapter(@NonNull ArrayList<ModelBanner> banners) {
        this.useBannerLayout = false;
        this.banners = banners;
        this.listener = null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The constructor sets useBannerLayout to false, so pages use the slider layout; inflating
        // with attach set to false leaves the attaching to container.addView below.
        View view = LayoutInflater.from(container.getContext()).inflate(useBannerLayout ? R.layout.row_banner : R.layout.row_slider, container, false);
        ImageView banner = view.findViewById(R.id.ivBanner);
        TextView title = view.findViewById(R.id.tvTitle);
        if (PrefsUtils.isOfferActive()) {
            Image image = ExtraProData.getInstance().getOffer().getIndex().getImages().get(position);
            title.setText(image.getTitle());
            // Offer images skip Glide's memory cache, so each page instantiation loads the image
            // again through Glide.
            Glide.with(container.getContext()).load(Uri.parse(image.getImageUrl())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(banner);
        } else {
            ModelBanner bannerModel = banners.get(position);
            title.setText(bannerModel.getTitle());
            banner.setImageResource(bannerModel.getImgResId());
        }
        container.addView(view);
        // Kind 0 makes PositionClickListener treat the target as this adapter and pass the
        // position on only when listener is set.
        view.setOnClickListener(new PositionClickListener(position, 0, this));
        return view;
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
