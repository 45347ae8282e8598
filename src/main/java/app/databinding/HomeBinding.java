/*
 * Declares the view fields and bindable click listener for a home layout with a button, image,
 * title, shimmer placeholder and two lists; subclasses implement setClickListener and supply the
 * views. The zero passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView layoutContent;
    @NonNull
    public final RecyclerView recyclerLanguages;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView title;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Both lists are RecyclerViews in adjacent parameters, recyclerLanguages before layoutContent,
     * so swapped arguments would compile and store the wrong list.
     */
    public HomeBinding(Object _bindingComponent, View _root, Button button2, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView3, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.button = button2;
        this.imageView = appCompatImageView;
        this.recyclerLanguages = recyclerView2;
        this.shimmerLayout = shimmerFrameLayout;
        this.layoutContent = recyclerView3;
        this.title = textView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
