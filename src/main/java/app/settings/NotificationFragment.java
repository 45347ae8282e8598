/*
 * Four switches for notification settings, each tied to one preference key. initView restores each
 * switch from its key and reads true when the key is absent, so on first use all four start on.
 * Any later toggle writes the new state back under that same key.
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

import app.databinding.SwitchesBinding;

import interaction.InteractionTypeMapper;

import app.ui.base.BaseFragment;
import app.ui.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Fragment with the switches for the notification settings.
 */
public class NotificationFragment extends BaseFragment
		implements CompoundButton.OnCheckedChangeListener {

	public SwitchesBinding binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_notification, container, false);
		return binding.getRoot();
	}

	@Override
	public void initView() {
		// The listener is attached before setChecked. If the stored value differs from the
		// switch's current state, restoring it fires onCheckedChanged and saves that value again.
		binding.secondSwitch.setOnCheckedChangeListener(this);
		binding.secondSwitch.setChecked(PrefsUtils.getPreferences()
				.getBoolean("is.notification.enabled", true));

		binding.firstSwitch.setOnCheckedChangeListener(this);
		binding.firstSwitch.setChecked(PrefsUtils.getPreferences()
				.getBoolean("is.notification.update.enabled", true));

		binding.thirdSwitch.setOnCheckedChangeListener(this);
		binding.thirdSwitch.setChecked(PrefsUtils.getPreferences()
				.getBoolean("newCourseNoti", true));

		binding.fourthSwitch.setOnCheckedChangeListener(this);
		binding.fourthSwitch.setChecked(PrefsUtils.getPreferences()
				.getBoolean("retention", true));
	}

	@Override
	public void releaseView() {
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The status object only records the new checked state; if the put throws, the error is
		// just logged and the preference write below still runs.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("status", isChecked);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Switches are told apart by identity, and each writes the same key that initView reads it
		// from. For example, turning the first switch off stores false under
		// "is.notification.update.enabled".
		if (buttonView == binding.secondSwitch) {
			InteractionTypeMapper.saveBoolean("is.notification.enabled", isChecked);
		} else if (buttonView == binding.firstSwitch) {
			InteractionTypeMapper.saveBoolean("is.notification.update.enabled", isChecked);
		} else if (buttonView == binding.thirdSwitch) {
			InteractionTypeMapper.saveBoolean("newCourseNoti", isChecked);
		} else if (buttonView == binding.fourthSwitch) {
			InteractionTypeMapper.saveBoolean("retention", isChecked);
		}
	}

}
