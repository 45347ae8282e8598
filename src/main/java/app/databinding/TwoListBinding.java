package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The two included bindings are the local fields the base tracks, which is why the count is 2.
 */
public abstract class TwoListBinding extends ViewDataBinding {

    @NonNull
    public final BaseTitleBinding contentList;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final SearchBarBinding headerList;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final TextView titleText;

    /**
     * Note the parameter order: headerList comes before both recyclers, unlike the field order.
     */
    public TwoListBinding(Object _bindingComponent, View _root, BaseTitleBinding contentList, SearchBarBinding headerList, RecyclerView firstRecycler, RecyclerView secondRecycler, TextView titleText) {
        // There are two observed local fields, one for each included binding. A subclass has to
        // handle both ids in onFieldChange.
        super(_bindingComponent, _root, 2);
        this.contentList = contentList;
        this.headerList = headerList;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.titleText = titleText;
    }
}
