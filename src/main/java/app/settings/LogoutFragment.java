/*
 * Logout confirmation screen: it greets the signed-in user by name and then waits for one of two
 * buttons. Logout posts an event on the default EventBus, and cancel closes the host activity.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentLogoutBinding;
import app.signup.UserSession;
import app.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import highlighter.HighlighterAttrs;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Fragment that shows the logout screen.
 */
public class LogoutFragment extends BaseFragment {

	public FragmentLogoutBinding binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_logout, container, false);
		return binding.getRoot();
	}

	@Override
	public void initView() {
		binding.setClickListener(this);
		// The session's name fills the template, so a name of Alex shows "Bye! Alex".
		binding.messageText.setText(String.format("Bye! %s",
				UserSession.getInstance().getLoginData().getName()));
	}

	@Override
	public void releaseView() {

	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Buttons are matched by view identity against the binding, so any other clicked view gets
		// only the base class handling.
		if (view == binding.logoutButton) {
			EventBus.getDefault().post(HighlighterAttrs.createEvent(null,
					201));
		} else if (view == binding.cancelButton) {
			// getActivity() returns null once the fragment is detached, and the check stops finish
			// from being called in that case.
			if (getActivity() != null)
				getActivity().finish();
		}
	}

}
