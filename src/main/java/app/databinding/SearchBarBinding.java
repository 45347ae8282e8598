/*
 * Holds the label, search input and search icon of a search bar layout. The constructor stores
 * them in final fields in that order, with no observed fields or variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchIcon;



    public SearchBarBinding(Object bindingComponent, View root,
                               TextView labelText,EditText searchInput,ImageView searchIcon) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }
}
