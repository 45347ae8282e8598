/*
 * Shows a screen with an image and a button. initData gives the fragment to the binding as its
 * click listener and starts a fade-in of the button, and InitQuizEnableListener enables the button
 * when the fade begins. onClick turns taps on the image and the button into CourseEvents on the
 * default EventBus.
 */
package app.course.ui;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.databinding.ButtonImageBinding2;
import events.CourseEvent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class InitQuizFragment extends BaseFragment {

    public ButtonImageBinding2 binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment machinery attaches the root. initData depends on
        // this binding being set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_quiz, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // setClickListener sets the binding's variable, and the layout decides which views use it.
        binding.setClickListener(this);
        // The fade has a 500 ms delay and lasts 600 ms at a linear rate. The listener enables the
        // button when the fade starts, which is 500 ms after initData runs.
        binding.button.animate().alpha(1).setDuration(600).setStartDelay(500).setInterpolator(new LinearInterpolator()).setListener(new InitQuizEnableListener(this)).start();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, and clicks on other views are ignored.
        if (v == binding.imageView)
            EventBus.getDefault().post(new CourseEvent(52));
        else if (v == binding.button)
            EventBus.getDefault().post(new CourseEvent(51));
    }
}
