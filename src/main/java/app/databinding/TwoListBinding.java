/*
 * Abstract data binding for a screen with a nested title binding, a nested search bar binding, two
 * recycler views and a result text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends ViewDataBinding {

    @NonNull
    public final BaseTitleBinding header;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final SearchBarBinding searchBar;
    @NonNull
    public final RecyclerView rvPrograms;
    @NonNull
    public final TextView tvResult;

    /**
     * Arguments are assigned by position, not by name: contentList becomes header, headerList
     * becomes searchBar, firstRecycler becomes rvCategories, and the 2 reserves two observed local
     * field slots.
     */
    public TwoListBinding(Object _bindingComponent, View _root, BaseTitleBinding contentList, SearchBarBinding headerList, RecyclerView firstRecycler, RecyclerView secondRecycler, TextView titleText) {
        super(_bindingComponent, _root, 2);
        this.header = contentList;
        this.searchBar = headerList;
        this.rvCategories = firstRecycler;
        this.rvPrograms = secondRecycler;
        this.tvResult = titleText;
    }
}
