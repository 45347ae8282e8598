/*
 * Builds each page of the home banner pager. It picks an offer or plain layout by the banner's
 * page type and fills the image, title and text from either the banner model or the shared offer
 * slider. It then fades the parts in with one timed AnimatorSet, and the Banner*ShowListener
 * classes make each part visible when its own fade starts. A tap on any page reports its position
 * through the IndexCallback. Pages are rebuilt on every data change, so instantiateItem holds all
 * of the page setup.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.torlania.java.models.home.ModelBanner;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.response.billing.Slider;

import java.util.List;

import content.ContentTypeMapper;
import app.pager.PagerAdapterBase;
import app.ui.ViewHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.IndexCallback;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BannerPagerAdapter extends PagerAdapterBase {

    /**
     * Banners in pager order. getCount and instantiateItem both index into this list, so pager
     * positions equal list indexes.
     */
    public final List<ModelBanner> banners;

    public final IndexCallback listener;

    /**
     * Shared offer data, read only for page type 2. It is taken once from the singleton when the
     * adapter is built.
     */
    public ExtraProData extraProData;


    public BannerPagerAdapter(@NonNull final List<ModelBanner> banners,
                              final IndexCallback listener) {
        this.banners = banners;
        this.listener = listener;
        extraProData = ExtraProData.getInstance();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // -2 is PagerAdapter.POSITION_NONE. It tells the pager that no page keeps its position, so
        // after notifyDataSetChanged every page is destroyed and rebuilt with fresh animations.
        return -2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container,
                                  final int position) {
        View rowView;
        TextView tvCode = null;
        TextView tvCodeDesc = null;

        final ModelBanner item = banners.get(position);

        // offer banners use a layout with the extra code views
        if (item.getPageType() == 2 || item.getPageType() == 4) {
            rowView = ContentTypeMapper.inflate(container,
                    R.layout.row_banner_offer, container, false);
            // Only the offer layout has the code views. For other page types tvCode and tvCodeDesc
            // stay null, and the null checks below and in BannerTextShowListener rely on that.
            tvCodeDesc = rowView.findViewById(R.id.tvCodeDes);
            tvCode = rowView.findViewById(R.id.tvCode);
        } else {
            rowView = ContentTypeMapper.inflate(container,
                    R.layout.row_banner, container, false);
        }

        final ImageView ivBanner = rowView.findViewById(R.id.ivBanner);
        final TextView tvTitle = rowView.findViewById(R.id.tvTitle);
        final TextView tvReadMore = rowView.findViewById(R.id.tvReadMore);

        // instantiateItem must add its view to the container itself. The view is attached here,
        // before it is filled.
        container.addView(rowView);

        // The lambda captures this page's position, so the callback receives the index of the
        // tapped banner in banners.
        rowView.setOnClickListener(view -> listener.onIndexChanged(position));

        // Every page starts at FIT_CENTER. Only page type 4 with an image switches to CENTER_CROP
        // below.
        ivBanner.setScaleType(ImageView.ScaleType.FIT_CENTER);

        tvReadMore.setTypeface(Typeface.DEFAULT_BOLD);
        tvReadMore.setTypeface(ResourcesCompat.getFont(container.getContext(),
                R.font.muli_font));

        switch (item.getPageType()) {
            case 2:
                // Type 2 takes all of its content from the offer slider, not from the banner
                // model, so the offer, home and slider must all be present when this page is
                // built.
                final Slider slider = extraProData.getOffer().getHome().getSlider();
                // The background is a gradient made from the slider's bottom and top colors.
                rowView.setBackground(ViewHelper.createHexGradient(slider.getBottomColor(), slider.getTopColor()));

                // Memory and disk caching are both turned off, so the slider image is fetched
                // again every time this page is built.
                Glide.with(container.getContext()).load(Uri.parse(slider.getImageUrl()))
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivBanner);

                tvTitle.setText(slider.getTitle());
                // Color.parseColor throws IllegalArgumentException if the slider's text color
                // string is not a valid color, and that would abort building the page.
                tvTitle.setTextColor(Color.parseColor(slider.getTextColor()));

                tvReadMore.setText(slider.getSubtitle());
                tvReadMore.setTextColor(Color.parseColor(slider.getTextColor()));

                if (tvCodeDesc != null) {
                    tvCodeDesc.setText(slider.getHighlightText());
                    tvCodeDesc.setTextColor(Color.parseColor(slider.getTextColor()));
                }
                break;
            case 3:
                // Type 3 sets only a background. The show listeners never make its image, title or
                // read-more text visible.
                rowView.setBackgroundResource(item.getBgResId());
                break;
            case 4:
                // A zero resource id means none was given, so the layout's own background and
                // image are kept.
                if (item.getBgResId() != 0) {
                    rowView.setBackgroundResource(item.getBgResId());
                }
                if (item.getImgResId() != 0) {
                    ivBanner.setImageResource(item.getImgResId());
                    ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // An empty title leaves whatever text the layout already holds.
                if (!item.getTitle().isEmpty()) {
                    tvTitle.setText(item.getTitle());
                    tvTitle.setTextColor(ContextCompat.getColor(container.getContext(), R.color.colorGreenLight));
                }
                // Type 4 uses fixed string resources for the read-more and code text instead of
                // text from the banner model.
                tvReadMore.setText(R.string.home_banner_dm_sub_title);
                tvReadMore.setTextColor(ContextCompat.getColor(container.getContext(), R.color.colorWhite));
                tvReadMore.setTypeface(Typeface.DEFAULT);
                tvReadMore.setTypeface(ResourcesCompat.getFont(container.getContext(),
                        R.font.muli_font));
                if (tvCodeDesc != null) {
                    tvCodeDesc.setText(R.string.home_banner_dm_limited_seats);
                    tvCodeDesc.setTextColor(ContextCompat.getColor(container.getContext(), R.color.colorWhite));
                }
                break;
            default:
                // Types 0 and 1, and any other value without its own case, land here. The drawable
                // is loaded first so that it can be tinted before use.
                if (item.getBgResId() != 0) {
                    final Drawable background = AppCompatResources.getDrawable(container.getContext(),
                            item.getBgResId());

                    if (background != null) {
                        // Only type 0 gets the tint. Other types use the drawable's own colors.
                        if (item.getPageType() == 0) {
                            background.setTint(ContextCompat.getColor(container.getContext(),
                                    R.color.colorGaryBlueTransDN));
                        }

                        rowView.setBackground(background);
                    } else {
                        // If the drawable could not be loaded, the resource id is applied directly
                        // instead.
                        rowView.setBackgroundResource(item.getBgResId());
                    }
                }
                if (item.getImgResId() != 0) {
                    ivBanner.setImageResource(item.getImgResId());
                }
                if (item.getPageType() == 1) {
                    tvTitle.setTextColor(ContextCompat.getColor(container.getContext(), R.color.colorWhite));
                }
                if (!item.getTitle().isEmpty()) {
                    tvTitle.setText(item.getTitle());
                }
                tvReadMore.setText(R.string.read_more);
                tvReadMore.setTextColor(ContextCompat.getColor(container.getContext(), R.color.colorPrimaryDark));
                break;
        }

        // Each fade runs 400 ms from alpha 0 to 1, and each attached listener makes its part
        // visible at the moment that fade starts.
        final Animator animRoot = ObjectAnimator.ofFloat(rowView, "alpha", 0f, 1f)
                .setDuration(400);
        animRoot.addListener(new BannerViewShowListener(rowView));
        final Animator animBanner = ObjectAnimator.ofFloat(ivBanner, "alpha", 0f, 1f)
                .setDuration(400);
        animBanner.setStartDelay(700);
        animBanner.addListener(new BannerImageShowListener(item, ivBanner));
        final Animator animTitle = ObjectAnimator.ofFloat(tvTitle, "alpha", 0f, 1f)
                .setDuration(400);
        animTitle.setStartDelay(1100);
        animTitle.addListener(new BannerTitleShowListener(item, tvTitle));
        final Animator animDesc = ObjectAnimator.ofFloat(tvReadMore, "alpha", 0f, 1f)
                .setDuration(400);
        animDesc.addListener(new BannerTextShowListener(item, tvCodeDesc, tvCode, tvReadMore));

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animRoot, animBanner);
        // playTogether starts the root and image fades with the set, and playSequentially starts
        // the read-more fade once the title fade ends. With the delays, the timeline is: root
        // 0–400 ms, image 700–1100 ms, title 1100–1500 ms, read-more 1500–1900 ms.
        animatorSet.playSequentially(animTitle, animDesc);
        animatorSet.start();

        return rowView;
    }
}
