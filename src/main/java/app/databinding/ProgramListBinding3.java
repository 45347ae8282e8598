/*
 * Declares the views of a program list screen: an app bar and toolbar, logo, category title,
 * search view, a dropdown built from a blur view, a frame and a category list, plus a content
 * frame and a certificate view. It has no bindable variables; the constructor stores each view
 * passed in and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ProgramListBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BlurView slideupDropdown;

    @NonNull
    public final FrameLayout layoutDropdown;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout btnProgramDropdown;

    @NonNull
    public final RecyclerView programCategoryList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout contentView;
    /**
     * Typed as a plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View layoutCertificate;

    /**
     * Parameter order differs from field order; the two FrameLayout parameters, layoutDropdown
     * sixth and contentView tenth, share a type, so swapping them would still compile.
     */
    public ProgramListBinding3(Object _bindingComponent, View _root, AppBarLayout appBarLayout
            , BlurView blurView2
            , LinearLayout linearLayout, SearchView searchView2, ImageView imageView, FrameLayout frameLayout
            , RecyclerView recyclerView, Toolbar toolbar2, TextView textView, FrameLayout contentView, View layoutCertificate) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBarLayout;
        this.slideupDropdown = blurView2;
        this.btnProgramDropdown = linearLayout;
        this.searchView = searchView2;
        this.logo = imageView;
        this.layoutDropdown = frameLayout;
        this.programCategoryList = recyclerView;
        this.toolbar = toolbar2;
        this.categoryTitle = textView;
        this.contentView = contentView;
        this.layoutCertificate = layoutCertificate;
    }
}
