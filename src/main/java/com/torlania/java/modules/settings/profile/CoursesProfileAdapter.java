/*
 * Lists courses on a profile screen, binding each ModelLanguage to a card with its name, an icon
 * loaded by Glide and a gradient background. Courses whose progress is exactly 100 are drawn
 * faded. Card clicks go to MultiActionClickListener with the holder and action code 15. Each
 * holder keeps a reference to its adapter.
 */
package com.torlania.java.modules.settings.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.CircleImageView;
import com.torlania.java.models.language.ModelLanguage;

import app.databinding.CourseCardBinding2;
import app.ui.ViewHelper;
import profileui.ImageLoadCallback;
import app.certificate.ui.MultiActionClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CoursesProfileAdapter
    extends RecyclerView.Adapter<CoursesProfileAdapter.CourseViewHolder> {

  public final Context context;
  public final List<ModelLanguage> languages;
  public final CourseListener listener;

  public CoursesProfileAdapter(Context context, List<ModelLanguage> languages, CourseListener listener) {

    this.context = context;
    this.languages = languages;
    this.listener = listener;
  }

  @Override
  public final int getItemCount() {
    return languages.size();
  }

  @Override
  public final void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {

    final ModelLanguage language = languages.get(position);

    holder.binding.titleText.setText(language.getName());

    loadThumb(language.getIcon(), holder.binding.avatar, holder.binding.shimmerView);

    // Exactly 100 fades the card to 40% opacity. Any other value, including one above 100,
    // restores full opacity, which matters because recycled holders keep the alpha of their
    // previous row.
    if (language.getProgress() == 100) {
      holder.binding.cardCourse.setAlpha(0.40f);
    } else {
      holder.binding.cardCourse.setAlpha(1.0f);
    }

    // A gradient object takes priority over the flat top and bottom colour fields. If the gradient
    // is null and the top colour is empty, the background view is left unchanged.
    if (language.getBackgroundGradient() != null) {
      holder.binding.background.setBackground(
          ViewHelper.createHexGradient(
              language.getBackgroundGradient().getTopcolor(),
              language.getBackgroundGradient().getBottomcolor()));
    } else if (!TextUtils.isEmpty(language.getTopcolor())) {
      holder.binding.background.setBackground(
          ViewHelper.createHexGradient(language.getTopcolor(), language.getBottomcolor()));
    }

    // Only the card is made clickable; the avatar and title inside it have no listeners of their
    // own.
    holder.binding.cardCourse.setOnClickListener(new MultiActionClickListener(holder, 15));
  }

  @NonNull
  @Override
  public final CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    final CourseCardBinding2 binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.row_courses_profile, parent, false);

    return new CourseViewHolder(binding);
  }

  private void loadThumb(String imageLink, CircleImageView imageThumb, ShimmerFrameLayout shimmerLayout) {

    // With an empty or null link, or no context, nothing is loaded, and the ImageLoadCallback for
    // the row is never created.
    if (!TextUtils.isEmpty(imageLink) && context != null) {
      // Loads the image as a bitmap and uses the launcher icon on error. The Glide listener gets
      // the target image view and the shimmer layout so it can act on them when the request
      // succeeds or fails.
      Glide.with(context)
          .asBitmap()
          .load(imageLink)
          .error(R.mipmap.ic_launcher)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .listener(new ImageLoadCallback(imageThumb, shimmerLayout))
          .into(imageThumb);

    }
  }

  /**
   * Declares no methods; the adapter only stores the instance passed to its constructor.
   */
  public interface CourseListener {
  }

  public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final CoursesProfileAdapter adapter = CoursesProfileAdapter.this;

    public final CourseCardBinding2 binding;

    public CourseViewHolder(final CourseCardBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
