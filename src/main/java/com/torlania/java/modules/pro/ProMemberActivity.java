/*
 * Shows a celebration screen for a pro member: avatar, account name and, when stored, the
 * subscription expiry text. The avatar comes from a stored preset index if one exists, otherwise
 * from a stored profile picture loaded with Glide. Confetti runs only on the first visit, tracked
 * by the "isProMemberVisited" preference. The icon and the back key lead to MainActivity.
 */
package com.torlania.java.modules.pro;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.bumptech.glide.Glide;
import com.torlania.java.modules.home.MainActivity;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;

import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.CelebrationBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProMemberActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public CelebrationBinding binding;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_member);

        // A stored preset position takes priority over a profile picture. Values 0 to 2 pick a
        // drawable; any other value leaves the layout's default image.
        if (PrefsUtils.getPreferences().contains("avatar.position")) {
            switch (PrefsUtils.getAvatarPosition()) {
                case DEFAULT_INDEX:
                    binding.ivProfilePic.setImageResource(R.drawable.ic_profile_1);
                    break;

                case 1:
                    binding.ivProfilePic.setImageResource(R.drawable.ic_profile_2);
                    break;

                case 2:
                    binding.ivProfilePic.setImageResource(R.drawable.ic_profile_3);
                    break;
            }
        } else if (PrefsUtils.getProfilePic() != null) {
            // Both the placeholder and the error image are ic_profile_2, so a slow or failed load
            // still shows an avatar.
            Glide.with(this)
                    .load(PrefsUtils.getProfilePic())
                    .placeholder(R.drawable.ic_profile_2)
                    .error(R.drawable.ic_profile_2)
                    .into(binding.ivProfilePic);

        }

        binding.tvTitle.setText(UserSession.getInstance().getLoginData().getName());

        // The subtitle is shown and the expiry text set only when a non-empty value is stored;
        // otherwise both keep their layout defaults.
        if (!TextUtils.isEmpty(PrefsUtils.getPreferences().getString("subscriptionExpiry", ""))) {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvCount.setText(PrefsUtils.getPreferences().getString("subscriptionExpiry", ""));
        }

        // Confetti is gated on the visited flag, and the flag is written right after starting it,
        // so later visits skip the animation.
        if (!PrefsUtils.getPreferences().getBoolean("isProMemberVisited", false)) {
            List<Integer> colorList = new ArrayList<>();
            colorList.add(ContextCompat.getColor(this, R.color.color02));
            colorList.add(ContextCompat.getColor(this, R.color.color12));
            colorList.add(ContextCompat.getColor(this, R.color.colorYellow));
            colorList.add(ContextCompat.getColor(this, R.color.color41));
            colorList.add(ContextCompat.getColor(this, R.color.color51));
            colorList.add(ContextCompat.getColor(this, R.color.color61));

            List<Size> particleList = Collections.singletonList(
                    new Size(12, 5f, 0.2f)
            );

            // The emitter runs for 600 ms at 1/400 pieces per ms.
            EmitterConfig emitterConfig = new EmitterConfig(new Emitter(600L, TimeUnit.MILLISECONDS));
            emitterConfig.setAmountPerMs(1f / 400);

            // Straight up (270 degrees) over the full circle, at speed 20 with no random range
            // (max speed -1), each piece living 4 s.
            Party confettiConfig = new Party(
                    270,
                    360,
                    20f,
                    -1f,
                    0.9f,
                    particleList,
                    colorList,
                    Arrays.asList(
                            Shape.Square.INSTANCE,
                            Shape.Circle.INSTANCE),
                    4000L,
                    true,
                    new Position.Relative(0.5, 0.2),
                    0,
                    new Rotation(),
                    emitterConfig
            );

            binding.konfetti.start(confettiConfig);

            PrefsUtils.getPreferences()
                    .edit()
                    .putBoolean("isProMemberVisited", true)
                    .apply();
        }

        // The icon opens MainActivity and finishes this screen.
        binding.ivIcon.setOnClickListener(v -> {
            Intent intent = new Intent(ProMemberActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // When this is the task's only activity, MainActivity is started so that back does not
        // leave the app with nothing open.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
