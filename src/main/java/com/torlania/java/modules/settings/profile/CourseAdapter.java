/*
 * Shows a list of ModelLanguage entries as course cards in a RecyclerView. onCreateViewHolder
 * inflates row_courses_profile into a CourseCardBinding2 and wraps it in a CourseViewHolder.
 * onBindViewHolder fills that binding from the model at the given position: it sets the title,
 * starts a GIF load of the icon with its shimmer view, sets card opacity from progress, and sets a
 * gradient background. The adapter keeps the list it was given and reads it on every count and
 * bind.
 */
package com.torlania.java.modules.settings.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.certificate.ClickDispatchListener;

import app.media.ProfileImageLoadListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.CircleImageView;
import com.torlania.java.models.language.ModelLanguage;

import java.util.List;

import app.databinding.CourseCardBinding2;

import com.bumptech.glide.Glide;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.ViewHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CourseAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The list passed to the constructor; getItemCount and onBindViewHolder read it directly, so
     * any change to it is seen on the next bind.
     */
    public final List<ModelLanguage> courses;
    public final CourseClickListener listener;


    public CourseAdapter(Context context, List<ModelLanguage> courses, CourseClickListener listener) {
        this.context = context;
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder returns only CourseViewHolder, whatever the
        // viewType.
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        ModelLanguage model = courses.get(position);
        viewHolder.binding.titleText.setText(model.getName());
        loadProfileImage(model.getIcon(), viewHolder.binding.avatar, viewHolder.binding.shimmerView);

        // Only a progress of exactly 100 fades the card to 0.4 alpha. The else branch sets alpha
        // back to 1.0 because views are recycled, so a reused card would otherwise keep the
        // previous row's fade.
        if (model.getProgress() == 100) {
            viewHolder.binding.cardCourse.setAlpha(0.4f);
        } else {
            viewHolder.binding.cardCourse.setAlpha(1.0f);
        }

        // A gradient object on the model takes priority over its separate top and bottom colours.
        // When both are absent, no background is set here, so a recycled row keeps the one set in
        // an earlier bind.
        if (model.getBackgroundGradient() != null) {
            viewHolder.binding.background.setBackground(
                    ViewHelper.createOvalGradient(model.getBackgroundGradient().getTopcolor(),
                            model.getBackgroundGradient().getBottomcolor()));
        } else if (!TextUtils.isEmpty(model.getTopcolor())) {
            viewHolder.binding.background.setBackground(
                    ViewHelper.createOvalGradient(model.getTopcolor(), model.getBottomcolor()));
        }

        // A new listener is made on each bind so it holds this holder; the 13 is passed on as
        // given.
        viewHolder.binding.cardCourse.setOnClickListener(new ClickDispatchListener(viewHolder, 13));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_courses_profile, parent, false);
        return new CourseViewHolder(binding);
    }


    /**
     * Makes no request when the image string is null or empty or the context is null, so the
     * avatar keeps its current content. Otherwise it loads the image as a GIF with the launcher
     * icon as placeholder and automatic disk caching. It hands this adapter, the image view and
     * the shimmer layout to ProfileImageLoadListener.
     */
    private void loadProfileImage(String image, CircleImageView imageView, ShimmerFrameLayout layoutShimmer) {
        if (!TextUtils.isEmpty(image)) {
            if (context != null) {
                Glide.with(context).asGif()
                        .load(image)
                        .placeholder(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(new ProfileImageLoadListener(this, imageView, layoutShimmer))
                        .into(imageView);
            }
        }
    }

    public interface CourseClickListener {

    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding2 binding;

        public CourseViewHolder(CourseCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
