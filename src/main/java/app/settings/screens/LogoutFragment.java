/*
 * Shows a goodbye screen with a logout button and a cancel button. initData sets this fragment as
 * the binding's click handler and greets the user by name. A logout click posts an event with code
 * 201 on the default EventBus, and a cancel click finishes the host activity. initData reads the
 * binding that onCreateView assigns, so it depends on running after it.
 */
package app.settings.screens;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.signup.UserSession;

import app.databinding.FragmentLogoutBinding;

import events.EventFactory;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class LogoutFragment extends BaseFragment {

    public FragmentLogoutBinding binding;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        binding.setClickListener(this);
        String name = UserSession.getInstance().getLoginData().getName();
        // For a name of "Dev" the text reads "Bye! Dev", and a null name gives "Bye! null" because
        // String.format writes null as text.
        binding.messageText.setText(String.format("Bye! %s",name));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.logoutButton) {
            // Logout itself does not happen here: the event is posted, and subscribers on the
            // default bus react to it.
            EventBus.getDefault().post(EventFactory.create(201, null));
        } else if (view == binding.cancelButton) {
            // getActivity returns null once the fragment is detached, so a late click does nothing
            // instead of throwing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout, container, false);
        return binding.getRoot();
    }
}
