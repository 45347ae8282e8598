/*
 * Holds a search screen's views, a no-result image, an included search bar binding, two recycler
 * lists, a shimmer placeholder and a heading, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView noResultView;
    @NonNull
    public final SearchBarBinding searchLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchResults;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languageGrid;
    @NonNull
    public final android.widget.TextView headingText;

    /**
     * Parameter names differ from the fields; assignment is by position: logoView to noResultView,
     * searchBar to searchLayout, firstList to searchResults, secondList to languageGrid,
     * messageText to headingText.
     */
    public ShimmerListBinding(Object _bindingComponent, View _root, android.widget.ImageView logoView, SearchBarBinding searchBar, androidx.recyclerview.widget.RecyclerView firstList, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.recyclerview.widget.RecyclerView secondList, android.widget.TextView messageText) {
        // Reserves one local observable field slot, unlike the 0 most bindings here pass.
        super(_bindingComponent, _root, 1);
        this.noResultView = logoView;
        this.searchLayout = searchBar;
        this.searchResults = firstList;
        this.shimmerLayout = shimmerLayout;
        this.languageGrid = secondList;
        this.headingText = messageText;
    }
}
