package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import profileui.ImageLoadCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Base of the list adapters: keeps the context and loads a row's icon while its shimmer runs.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final Context context;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Loads the icon at url into the image view; the shimmer runs until the load ends either way.
     * An empty url leaves both as they are.
     */
    public final void loadIcon(String url, ImageView imageView, ShimmerFrameLayout shimmer) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new ImageLoadCallback(imageView, shimmer))
                .into(imageView);
    }

    /** Marks a row open or closed; the row's drawables and text colours follow the state. */
    public final void setItemState(boolean selected, View root, TextView title) {
        root.setSelected(selected);
        title.setSelected(selected);
    }
}
