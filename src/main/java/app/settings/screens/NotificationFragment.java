/*
 * Shows four notification switches. initData makes this fragment the listener of each switch, then
 * sets each switch's starting state from PrefsUtils; the fourth switch reads the "retention" key
 * with a default of true. On each toggle, the key that belongs to the changed switch and its new
 * state are passed to android.support.v4.media.b.h.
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

import app.databinding.SwitchesBinding;

import org.json.JSONException;
import org.json.JSONObject;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class NotificationFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

  public SwitchesBinding binding;

  @Override
  public void initViews() {
  }

  @Override
  public void initData() {
    // The listener is attached before setChecked. Loading a stored state that differs from the
    // switch's current state therefore calls onCheckedChanged, which passes that same value back
    // out under its key.
    binding.firstSwitch.setOnCheckedChangeListener(this);
    binding.firstSwitch.setChecked(PrefsUtils.isNotificationEnabled());

    binding.secondSwitch.setOnCheckedChangeListener(this);
    binding.secondSwitch.setChecked(PrefsUtils.isUpdateNotificationEnabled());

    binding.thirdSwitch.setOnCheckedChangeListener(this);
    binding.thirdSwitch.setChecked(PrefsUtils.isNewCourseNotificationEnabled());

    binding.fourthSwitch.setOnCheckedChangeListener(this);
    binding.fourthSwitch.setChecked(PrefsUtils.getPreferences().getBoolean("retention", true));
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    JSONObject jsonParam = new JSONObject();
    try {
      jsonParam.put("status", isChecked);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Switches are compared by identity with the binding's views, and a button that matches none
    // of the four is ignored.
    if (compoundButton == binding.firstSwitch) {
      android.support.v4.media.b.h("is.notification.enabled", isChecked);
    } else if (compoundButton == binding.secondSwitch) {
      android.support.v4.media.b.h("is.notification.update.enabled", isChecked);
    } else if (compoundButton == binding.thirdSwitch) {
      android.support.v4.media.b.h("newCourseNoti", isChecked);
    } else if (compoundButton == binding.fourthSwitch) {
      android.support.v4.media.b.h("retention", isChecked);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
    return binding.getRoot();
  }
}
