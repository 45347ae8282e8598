/*
 * Shows one sound switch, started from the "is.sound.enabled" preference with a default of true.
 * Each later toggle passes that key and the new state to android.support.v4.media.b.h.
 */
package app.settings.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.ui.PrefsUtils;

import app.databinding.SwitchBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class SoundFragment extends BaseFragment  implements CompoundButton.OnCheckedChangeListener {

    public SwitchBinding binding;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // setChecked runs before the listener is attached, so loading the stored state does not
        // call onCheckedChanged. Swapping these two lines would send the loaded value straight
        // back out.
        binding.soundSwitch.setChecked(PrefsUtils.getPreferences().getBoolean("is.sound.enabled", true));
        binding.soundSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only soundSwitch is handled; any other button is ignored.
        if(buttonView==binding.soundSwitch){
            android.support.v4.media.b.h("is.sound.enabled",isChecked);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sound, container, false);
        return binding.getRoot();
    }
}
