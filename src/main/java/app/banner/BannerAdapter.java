/*
 * Builds each banner page on demand from the shared list: it inflates the row layout, fills
 * picture, title and text from the item at that position, sets the divider strip from showDividers
 * and adds the page to the pager's container itself.
 */
package app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.pager.PagerAdapterBase;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Pages of the top-banner screens (why learn, benefits, offer): each page shows one BannerItem.
 */
public final class BannerAdapter extends PagerAdapterBase {
    public final Context context;
    public final List<BannerItem> banners;
    /** When set, each page shows the divider strip above its picture. */
    public boolean showDividers;

    public BannerAdapter(Context context, List<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below;
        // passing true would attach it already and return the container instead of the row.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_benefits, container, false);
        // The position must be below getCount(), that is banners.size(); the list is held by
        // reference, not copied.
        BannerItem item = banners.get(position);
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(item.imageRes);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.title);
        ((TextView) view.findViewById(R.id.tvDescription)).setText(item.description);
        // showDividers is read only when a page is built, so changing it leaves pages that already
        // exist as they were.
        view.findViewById(R.id.layoutMain).setVisibility(showDividers ? View.VISIBLE : View.GONE);
        container.addView(view);
        return view;
    }
}
