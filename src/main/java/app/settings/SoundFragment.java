/*
 * One switch for sound, backed by a single preference key that reads as true when it is absent.
 * initView restores the switch from that key, and each later toggle writes the new state back
 * under the same key.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.SwitchBinding;
import app.ui.base.BaseFragment;
import app.ui.PrefsUtils;

import interaction.InteractionTypeMapper;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Fragment with the switch for the sound setting.
 */
public class SoundFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    public SwitchBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_sound, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The state is set before the listener is attached, so restoring it never triggers a
        // write.
        binding.soundSwitch.setChecked(PrefsUtils.getPreferences()
                .getBoolean("is.sound.enabled", true));
        binding.soundSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The identity check ignores any other button that might share this listener.
        if (buttonView == binding.soundSwitch) {
            InteractionTypeMapper.saveBoolean("is.sound.enabled", isChecked);
        }
    }

}
