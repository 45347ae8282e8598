/*
 * Holds the ten profile and menu views as final fields that a subclass constructor sets once, plus
 * one bindable click listener. A subclass must supply the setter for that listener. The superclass
 * is told of zero observable fields, so no field listeners are set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;

/**
 * Base binding for the drawer header and menu: avatar, pro badge, the settings row, the night-mode switch, the user texts and four menu options, with a bindable click listener.
 */
public abstract class ProfileBase extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final CircleImageView ivPro;
    @NonNull
    public final LinearLayout layoutSettings;
    @NonNull
    public final SwitchCompat switchNightMode;
    @NonNull
    public final TextView tvEmailId;
    @NonNull
    public final TextView tvThirdOption;
    @NonNull
    public final TextView tvFourthOption;
    @NonNull
    public final TextView tvSecondOption;
    @NonNull
    public final TextView tvFirstOption;
    @NonNull
    public final TextView tvUserName;

    @Bindable
    public View.OnClickListener clickListener;

    public ProfileBase(Object _bindingComponent, View _root, CircleImageView ivAvatar, CircleImageView ivPro, LinearLayout layoutSettings, SwitchCompat switchDayNight, TextView tvEmailId, TextView tvThirdOption, TextView tvFourthOption, TextView tvSecondOption, TextView tvFirstOption, TextView tvUserName) {
        super(_bindingComponent, _root, 0);
        // Some constructor parameter names differ from the fields: ivAvatar becomes ivProfile and
        // switchDayNight becomes switchNightMode.
        this.ivProfile = ivAvatar;
        this.ivPro = ivPro;
        this.layoutSettings = layoutSettings;
        this.switchNightMode = switchDayNight;
        this.tvEmailId = tvEmailId;
        this.tvThirdOption = tvThirdOption;
        this.tvFourthOption = tvFourthOption;
        this.tvSecondOption = tvSecondOption;
        this.tvFirstOption = tvFirstOption;
        this.tvUserName = tvUserName;
    }

    /**
     * Abstract, so each concrete binding decides how the new listener is stored and used.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
