/*
 * Shows one lesson image and reports when the learner moves on. initViews must run first: it
 * rebuilds the children from the shared info-content layout and an image child, and keeps
 * references to them. bindData then checks the language and the children and starts a Glide load,
 * whose listener ends the shimmer and reveals the full-screen button. Outside preview it also
 * passes the item's audio to the listener. onClick reacts to Next and to the full-screen button.
 */
package app.info.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.modules.course.FullScreenViewActivity;

import app.info.InfoView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * An image (or GIF) screen of a lesson. A shimmer shows while the image loads; once it is there
 * the full-screen button opens it in FullScreenViewActivity. Next tells the listener the screen is
 * done.
 */
public final class InfoImageView extends InfoView<InfoContentData> {
    public ViewGroup contentContainer;
    public Button nextButton;
    public View bottomView;
    public ImageView imageView;
    public ImageView imageFullScreen;
    public ShimmerFrameLayout shimmerView;

    public InfoImageView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Clears earlier children, so calling initViews again does not stack a second copy of the
        // layout.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.comp_view_info_content, this);
        contentContainer = findViewById(R.id.layout_content);
        nextButton = findViewById(R.id.button_next);
        bottomView = findViewById(R.id.view_bottom);
        findViewById(R.id.button_continue).setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(this);
        // Inflated with the container as parent only to get its layout params; it is added to the
        // container below.
        View imageLayout = inflater.inflate(R.layout.comp_child_image_info, contentContainer, false);
        imageView = imageLayout.findViewById(R.id.img_main);
        imageFullScreen = imageLayout.findViewById(R.id.ivFullScreen);
        shimmerView = imageLayout.findViewById(R.id.shimmer_view);
        // Hidden until the image has loaded, so full screen cannot be opened before then.
        imageFullScreen.setVisibility(View.GONE);
        imageFullScreen.setOnClickListener(this);
        contentContainer.addView(imageLayout);
    }

    public final void bindData(@NonNull String language, @NonNull InfoContentData data) {
        setLanguage(language);
        value = data;
        // Throws IllegalStateException when getLanguage is empty after it has been set.
        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException("Missing data, Language is not provided");
        }
        // Guards against binding before initViews has added the layout.
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }
        RequestListener<Drawable> loadListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                shimmerView.stopShimmer();
                // Returning false leaves failure handling to Glide. The shimmer stops but stays
                // drawn, and the full-screen button stays hidden.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                shimmerView.stopShimmer();
                shimmerView.hideShimmer();
                imageFullScreen.setVisibility(View.VISIBLE);
                // Returning false lets Glide put the drawable into imageView as usual.
                return false;
            }
        };
        Glide.with(getContext()).load(data.getUrl()).listener(loadListener).into(imageView);
        // In preview the bottom bar is hidden and the audio handoff is skipped.
        if (isPreview) {
            bottomView.setVisibility(View.GONE);
        } else if (infoEventListener != null && !TextUtils.isEmpty(data.getAudio())) {
            infoEventListener.onError(data.getAudio());
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        if (v == nextButton) {
            // Disabled on the first tap, so onLoadComplete is reported only once.
            nextButton.setEnabled(false);
            if (infoEventListener != null) {
                infoEventListener.onLoadComplete();
            }
        } else if (v == imageFullScreen) {
            Intent intent = new Intent(getContext(), FullScreenViewActivity.class);
            // value is set in bindData, which runs before the image can load and before this
            // button can show.
            intent.putExtra("imageUrl", value.getUrl());
            // isGif is true only when the type is exactly "GIF"; "gif" gives false because equals
            // is case-sensitive.
            intent.putExtra("isGif", "GIF".equals(value.getType()));
            getContext().startActivity(intent);
        }
    }
}
