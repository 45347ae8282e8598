/*
 * Base binding for a layout with two circular images, a linear container and a text view. A
 * subclass resolves the views and passes them to the constructor, which stores each one in a final
 * public field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;

public abstract class AbstractAvatarBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final CircleImageView profileBadge;

    @NonNull
    public final LinearLayout nameContainer;

    @NonNull
    public final TextView nameText;

    public AbstractAvatarBinding(
            Object bindingComponent,
            View root,
            CircleImageView profileImage,
            CircleImageView profileBadge,
            LinearLayout nameContainer,
            TextView nameText) {
        super(bindingComponent, root, 0);
        // The profileImage argument is stored in avatarImage. The other arguments keep their
        // names.
        this.avatarImage = profileImage;
        this.profileBadge = profileBadge;
        this.nameContainer = nameContainer;
        this.nameText = nameText;
    }
}
