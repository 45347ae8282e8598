package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with an included SearchBarBinding, two lists and a shimmer loader. The
 * count of 1 reserves one observable slot.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final SearchBarBinding searchBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final android.widget.TextView messageText;

    public ShimmerListBinding(Object _bindingComponent, View _root, android.widget.ImageView logoView, SearchBarBinding searchBar, androidx.recyclerview.widget.RecyclerView firstList, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.recyclerview.widget.RecyclerView secondList, android.widget.TextView messageText) {
        super(_bindingComponent, _root, 1);
        this.logoView = logoView;
        this.searchBar = searchBar;
        this.firstList = firstList;
        this.shimmerLayout = shimmerLayout;
        this.secondList = secondList;
        this.messageText = messageText;
    }
}
