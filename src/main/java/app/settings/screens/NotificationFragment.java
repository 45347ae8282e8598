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

import bindings.NotificationFragmentBinding;

import org.json.JSONException;
import org.json.JSONObject;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class NotificationFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

  public NotificationFragmentBinding binding;

  @Override
  public void initViews() {
  }

  @Override
  public void initData() {
    // The listener is attached before setChecked, so each setChecked that changes the state calls
    // onCheckedChanged. That call writes the value back under the switch's key.
    binding.notificationSwitch.setOnCheckedChangeListener(this);
    binding.notificationSwitch.setChecked(PrefsUtils.isNotificationEnabled());

    binding.updateSwitch.setOnCheckedChangeListener(this);
    binding.updateSwitch.setChecked(PrefsUtils.isUpdateNotificationEnabled());

    binding.newCourseSwitch.setOnCheckedChangeListener(this);
    binding.newCourseSwitch.setChecked(PrefsUtils.isNewCourseNotificationEnabled());

    binding.retentionSwitch.setOnCheckedChangeListener(this);
    // "retention" defaults to true when never stored. onCheckedChanged writes the same key, so the
    // two strings must stay equal.
    binding.retentionSwitch.setChecked(PrefsUtils.getPreferences().getBoolean("retention", true));
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    JSONObject jsonParam = new JSONObject();
    try {
      jsonParam.put("status", isChecked);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Switches are matched by identity and each writes its own key. A key renamed here must be
    // renamed where it is read too, or the switch will show a stale value.
    if (compoundButton == binding.notificationSwitch) {
      android.support.v4.media.b.h("is.notification.enabled", isChecked);
    } else if (compoundButton == binding.updateSwitch) {
      android.support.v4.media.b.h("is.notification.update.enabled", isChecked);
    } else if (compoundButton == binding.newCourseSwitch) {
      android.support.v4.media.b.h("newCourseNoti", isChecked);
    } else if (compoundButton == binding.retentionSwitch) {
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
