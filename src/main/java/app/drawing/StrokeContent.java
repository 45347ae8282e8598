/*
 * Strokes groups of paths with animated paint settings. The constructor turns each animatable
 * value into a keyframe animation, registers it with the layer and listens to it, so any value
 * change invalidates the drawable. Nothing is drawn until setContents has grouped the path
 * contents by the trim path that governs them. draw then sets up one shared paint (alpha, scaled
 * width, dashes, color filter, blur, shadow) and strokes each group, trimming it across the
 * group's combined length, while getBounds measures the same groups widened by half the stroke
 * width.
 */
package app.drawing;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import animation.DropShadowAnimation;
import animation.FloatAnimation;
import animation.IntegerAnimation;
import animation.KeyframeAnimation;
import animation.ValueCallbackAnimation;

import callback.ValueCallback;

import com.airbnb.lottie.d0_2;
import com.airbnb.lottie.d_2;
import com.airbnb.lottie.i0_2;

import keypath.KeyPath;

import layer.BaseLayer;

import paint.ContentPaint;

import utils.MiscUtils;
import utils.PathUtils;

import values.AnimatableFloat;
import values.AnimatableInteger;

import java.util.ArrayList;
import java.util.List;

/** Base for stroked shapes: applies width, opacity, dashes, blur, drop shadow and trim paths. */
public abstract class StrokeContent implements KeyframeAnimation.AnimationListener, DrawingContent, LanguageTemplate {
    /**
     * Built only when the layer has a drop-shadow effect; without it the shadow keys in
     * addValueCallback have no effect.
     */
    @Nullable
    public DropShadowAnimation dropShadowAnimation;
    /**
     * Width in content units; draw multiplies it by the matrix scale, getBounds does not.
     */
    public final FloatAnimation widthAnimation;
    /**
     * Exists when the layer has a blur effect or once a blur callback has been set.
     */
    @Nullable
    public KeyframeAnimation<Float, Float> blurAnimation;
    public final BaseLayer layer;
    /**
     * Opacity as a percentage from 0 to 100, combined in draw with the alpha passed in.
     */
    public final IntegerAnimation opacityAnimation;
    /**
     * Null when no offset was given, in which case the dash phase is 0.
     */
    @Nullable
    public final FloatAnimation dashOffsetAnimation;
    /**
     * Only created through addValueCallback, which replaces it or clears it each time.
     */
    @Nullable
    public ValueCallbackAnimation colorFilterAnimation;
    public final RectF bounds = new RectF();
    /**
     * Holds one transformed path at a time while a trimmed group is drawn.
     */
    public final Path tempPath = new Path();
    /**
     * Combined transformed paths of one group, reset and rebuilt for every group in draw and once
     * in getBounds.
     */
    public final Path path = new Path();
    /**
     * Filled by setContents and read in order by draw and getBounds.
     */
    public final ArrayList pathGroups = new ArrayList();
    public final ContentPaint strokePaint = new ContentPaint(1);
    /**
     * Radius used on the previous draw, so the mask filter is swapped only when the blur value
     * changes.
     */
    public float lastBlurRadius = 0.0f;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final d0_2 drawable;
    /**
     * One animation per dash entry; even indices are dash lengths and odd indices are gaps, as
     * DashPathEffect reads them.
     */
    public final ArrayList dashPatternAnimations;
    /**
     * Buffer the size of the dash list, refilled on every draw and passed to DashPathEffect.
     */
    public final float[] dashPatternValues;

    /**
     * Paths that are stroked together, plus the trim path that applies to them, or null when they
     * are untrimmed.
     */
    public static final class StrokeGroup {
        public final ArrayList paths = new ArrayList();
        @Nullable
        public final TrimPathContent trimPath;

        public StrokeGroup(TrimPathContent trimPathContent) {
            this.trimPath = trimPathContent;
        }
    }

    /**
     * Every animation is registered with the layer and gets this object as its listener; blur and
     * drop shadow are built only when the layer reports those effects. The dash buffer is sized
     * once from the list, so the dash count stays fixed for the life of this object.
     */
    public StrokeContent(d0_2 drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableInteger opacity, AnimatableFloat widthAnimation, List<AnimatableFloat> list, AnimatableFloat dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(cap);
        this.strokePaint.setStrokeJoin(join);
        this.strokePaint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (IntegerAnimation) opacity.createAnimation();
        this.widthAnimation = (FloatAnimation) widthAnimation.createAnimation();
        if (dashOffset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatAnimation) dashOffset.createAnimation();
        }
        this.dashPatternAnimations = new ArrayList(list.size());
        this.dashPatternValues = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.dashPatternAnimations.add(list.get(i).createAnimation());
        }
        layer.addAnimation(this.opacityAnimation);
        layer.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
            layer.addAnimation((KeyframeAnimation) this.dashPatternAnimations.get(i2));
        }
        FloatAnimation offsetAnimation = this.dashOffsetAnimation;
        if (offsetAnimation != null) {
            layer.addAnimation(offsetAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < list.size(); i3++) {
            ((KeyframeAnimation) this.dashPatternAnimations.get(i3)).addUpdateListener(this);
        }
        KeyframeAnimation offset = this.dashOffsetAnimation;
        if (offset != null) {
            offset.addUpdateListener(this);
        }
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    /**
     * Scans list2 from its end toward its start: a type-2 trim path closes the open group and
     * starts a new one that it governs, while paths met before any such trim path go into a group
     * governed by the trim path found in list.
     */
    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // The lowest-indexed individual trim path before this content applies to ungrouped paths.
        TrimPathContent trimPathBefore = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            Content content = list.get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 2) {
                trimPathBefore = (TrimPathContent) content;
            }
        }
        // Registering as a listener lets changes to that trim path reach this stroke as well.
        if (trimPathBefore != null) {
            trimPathBefore.addListener(this);
        }
        StrokeGroup strokeGroup = null;
        for (int i4 = list2.size() - 1; i4 >= 0; i4--) {
            Content content = list2.get(i4);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 2) {
                if (strokeGroup != null) {
                    this.pathGroups.add(strokeGroup);
                }
                TrimPathContent trimPath = (TrimPathContent) content;
                strokeGroup = new StrokeGroup(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathContent) {
                if (strokeGroup == null) {
                    strokeGroup = new StrokeGroup(trimPathBefore);
                }
                strokeGroup.paths.add((PathContent) content);
            }
        }
        // The last open group is added after the loop; when list2 holds no paths and no type-2
        // trim paths, pathGroups stays empty.
        if (strokeGroup != null) {
            this.pathGroups.add(strokeGroup);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        // Thread-local buffer, so all four values are overwritten on each call before the matrix
        // maps them.
        float[] mPoints = PathUtils.points.get();
        mPoints[0] = 0.0f;
        mPoints[1] = 0.0f;
        mPoints[2] = 37394.73f;
        mPoints[3] = 39575.234f;
        matrix.mapPoints(mPoints);
        // Nothing to draw when the matrix collapses the content to zero size.
        if (mPoints[0] == mPoints[2] || mPoints[1] == mPoints[3]) {
            d_2.a();
            return;
        }
        IntegerAnimation opacity = this.opacityAnimation;

        // Scales the incoming 0–255 alpha by the opacity percentage: with i = 255 and opacity 50,
        // 1.0 × 50 / 100 × 255 = 127.5, cut to 127, then clamped to 0–255.
        int max = (int) (((i / 255.0f) * opacity.getIntValue(opacity.getKeyframe(), opacity.getProgress())) / 100.0f * 255.0f);
        ContentPaint contentPaint = this.strokePaint;
        PointF pointF = MiscUtils.tempPoint;
        contentPaint.setAlpha(Math.max(0, Math.min(255, max)));
        Paint paint3 = this.strokePaint;
        float strokeWidth = this.widthAnimation.getFloatValue();
        // A width of 2 under a matrix scale of 3 strokes 6 pixels; a result of 0 or less skips all
        // drawing below.
        paint3.setStrokeWidth(PathUtils.getScale(matrix) * strokeWidth);
        if (!(this.strokePaint.getStrokeWidth() <= 0.0f)) {
            if (!this.dashPatternAnimations.isEmpty()) {
                float mMatrixValue = PathUtils.getScale(matrix);
                for (int dashPatternAnimationsIndex = 0; dashPatternAnimationsIndex < this.dashPatternAnimations.size(); dashPatternAnimationsIndex++) {
                    this.dashPatternValues[dashPatternAnimationsIndex] = ((Float) ((KeyframeAnimation) this.dashPatternAnimations.get(dashPatternAnimationsIndex)).getValue()).floatValue();
                    // Dashes are raised to at least 1 and gaps to at least 0.1 before scaling, so
                    // with a scale of 2 a dash of 0.5 becomes 1 and then 2.
                    if (dashPatternAnimationsIndex % 2 == 0) {
                        if (this.dashPatternValues[dashPatternAnimationsIndex] < 1.0f) {
                            this.dashPatternValues[dashPatternAnimationsIndex] = 1.0f;
                        }
                    } else {
                        if (this.dashPatternValues[dashPatternAnimationsIndex] < 0.1f) {
                            this.dashPatternValues[dashPatternAnimationsIndex] = 0.1f;
                        }
                    }
                    float[] pattern = this.dashPatternValues;
                    pattern[dashPatternAnimationsIndex] = pattern[dashPatternAnimationsIndex] * mMatrixValue;
                }
                KeyframeAnimation offsetAnimation = this.dashOffsetAnimation;
                // The offset is scaled like the pattern, and a new DashPathEffect is made on each
                // draw from the reused array.
                float dashPhase = offsetAnimation == null ? 0.0f : ((Float) offsetAnimation.getValue()).floatValue() * mMatrixValue;
                this.strokePaint.setPathEffect(new DashPathEffect(this.dashPatternValues, dashPhase));
                d_2.a();
            } else {
                d_2.a();
            }
            ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                this.strokePaint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            KeyframeAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                float floatValue = blur.getValue().floatValue();
                // A zero radius removes the blur. Any other new value reuses the layer's filter
                // when its radius matches, or else builds a new one at half the value, so a
                // blurriness of 10 gives a filter radius of 5.
                if (floatValue == 0.0f) {
                    this.strokePaint.setMaskFilter(null);
                } else if (!(floatValue == this.lastBlurRadius)) {
                    BaseLayer baseLayer = this.layer;
                    BlurMaskFilter filter;
                    // The layer caches the filter for the last radius it was built with.
                    if (baseLayer.blurMaskFilterRadius == floatValue) {
                        filter = baseLayer.blurMaskFilter;
                    } else {
                        filter = baseLayer.blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        baseLayer.blurMaskFilterRadius = floatValue;
                    }
                    this.strokePaint.setMaskFilter(filter);
                }
                this.lastBlurRadius = floatValue;
            }
            DropShadowAnimation dropShadow = this.dropShadowAnimation;
            if (dropShadow != null) {
                dropShadow.applyTo(this.strokePaint);
            }
            // Groups are drawn in list order; within a group, paths are added from last to first.
            for (int pathGroupsIndex = 0; pathGroupsIndex < this.pathGroups.size(); pathGroupsIndex++) {
                StrokeGroup strokeGroup = (StrokeGroup) this.pathGroups.get(pathGroupsIndex);
                if (strokeGroup.trimPath != null) {
                    this.path.reset();
                    for (int j = strokeGroup.paths.size() - 1; j >= 0; j--) {
                        this.path.addPath(((PathContent) strokeGroup.paths.get(j)).getPath(), matrix);
                    }
                    TrimPathContent trimPath = strokeGroup.trimPath;

                    float start = ((Float) trimPath.start.getValue()).floatValue() / 100.0f;
                    float end = ((Float) trimPath.end.getValue()).floatValue() / 100.0f;
                    float offset = ((Float) trimPath.offset.getValue()).floatValue() / 360.0f;
                    // Percent and degree values become fractions: start 0 and end 100 give 0 and
                    // 1, which strokes the whole path untrimmed, and an offset of 90 becomes 0.25.
                    if (start < 0.01f && end > 0.99f) {
                        canvas.drawPath(this.path, this.strokePaint);
                        d_2.a();
                    } else {

                        this.pathMeasure.setPath(this.path, false);
                        PathMeasure pathMeasure = this.pathMeasure;

                        // Adds up every contour of the combined path, since getLength alone covers
                        // only the current contour.
                        float length = pathMeasure.getLength();
                        while (pathMeasure.nextContour()) {
                            length += pathMeasure.getLength();
                        }
                        // Works out the trim window in absolute length: with length 200, start
                        // 0.25, end 0.75 and offset 0.5, the offset is 100, so the window runs
                        // from 150 to 250, and the cap of 150 + 200 − 1 = 349 does not apply; an
                        // end past 200 wraps back to the path's start.
                        float offsetLength = offset * length;
                        float startLength = (start * length) + offsetLength;
                        float min = Math.min((end * length) + offsetLength, startLength + length - 1.0f);
                        float currentLength = 0.0f;
                        // Each path is then measured on its own in the same last-to-first order,
                        // and currentLength marks where it begins along the total.
                        for (int pathIndex = strokeGroup.paths.size() - 1; pathIndex >= 0; pathIndex--) {
                            this.tempPath.set(((PathContent) strokeGroup.paths.get(pathIndex)).getPath());
                            this.tempPath.transform(matrix);
                            this.pathMeasure.setPath(this.tempPath, false);
                            float pathLength = this.pathMeasure.getLength();
                            float wrappedEnd;
                            // The trim end wrapped past the total length back into this segment.
                            if (min > length && (wrappedEnd = min - length) < currentLength + pathLength && currentLength < wrappedEnd) {
                                // Only the wrapped part is drawn here: with total 200, end 250 and
                                // a first path of length 80, wrappedEnd is 50, so that path is
                                // trimmed from 0 to 50 / 80 = 0.625.
                                float startValue = startLength > length ? (startLength - length) / pathLength : 0.0f;
                                float endValue = Math.min(wrappedEnd / pathLength, 1.0f);
                                PathUtils.applyTrimPath(this.tempPath, startValue, endValue, 0.0f);
                                canvas.drawPath(this.tempPath, this.strokePaint);
                            } else {
                                float segmentEnd = currentLength + pathLength;
                                // A path that lies wholly outside the window is skipped, one
                                // wholly inside is drawn whole, and any other is trimmed to
                                // fractions of its own length; a path from 120 to 200 with the
                                // window starting at 150 is trimmed from 30 / 80 = 0.375 to 1.
                                if (!(segmentEnd < startLength) && !(currentLength > min)) {
                                    if (segmentEnd <= min && startLength < currentLength) {
                                        canvas.drawPath(this.tempPath, this.strokePaint);
                                    } else {
                                        float startValue = startLength < currentLength ? 0.0f : (startLength - currentLength) / pathLength;
                                        float endValue = min > segmentEnd ? 1.0f : (min - currentLength) / pathLength;
                                        PathUtils.applyTrimPath(this.tempPath, startValue, endValue, 0.0f);
                                        canvas.drawPath(this.tempPath, this.strokePaint);
                                    }
                                }
                            }
                            currentLength += pathLength;
                        }
                        d_2.a();
                    }
                } else {
                    // An untrimmed group merges all its paths and strokes them in one call.
                    this.path.reset();
                    for (int k = strokeGroup.paths.size() - 1; k >= 0; k--) {
                        this.path.addPath(((PathContent) strokeGroup.paths.get(k)).getPath(), matrix);
                    }
                    d_2.a();
                    canvas.drawPath(this.path, this.strokePaint);
                    d_2.a();
                }
            }
            d_2.a();
            return;
        }
        d_2.a();
    }

    /**
     * Merges every group's transformed paths, then grows the box by half the unscaled stroke width
     * and then one unit more on each side, so a width of 4 moves every edge out by 3.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            StrokeGroup strokeGroup = (StrokeGroup) this.pathGroups.get(i);
            for (int i2 = 0; i2 < strokeGroup.paths.size(); i2++) {
                this.path.addPath(((PathContent) strokeGroup.paths.get(i2)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float width = this.widthAnimation.getFloatValue();
        RectF rectF2 = this.bounds;
        float halfWidth = width / 2.0f;
        rectF2.set(rectF2.left - halfWidth, rectF2.top - halfWidth, rectF2.right + halfWidth, rectF2.bottom + halfWidth);
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        d_2.a();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath, this);
    }

    /**
     * Matches the key by identity against i0_2 constants. Opacity and width swap their animation's
     * callback, the color filter animation is rebuilt or removed on a null callback, blur reuses
     * its animation or creates one, and shadow keys do nothing when there is no shadow.
     */
    @Override
    @CallSuper
    public void addValueCallback(@Nullable ValueCallback callback, Object obj) {
        if (obj == i0_2.d) {
            this.opacityAnimation.setValueCallback(callback);
        } else if (obj == i0_2.s) {
            this.widthAnimation.setValueCallback(callback);
        } else if (obj == i0_2.K) {
            // The old filter animation is removed from the layer first, so the layer does not keep
            // it alongside its replacement.
            ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                this.layer.removeAnimation(colorFilter);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new ValueCallbackAnimation<>(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (obj == i0_2.j) {
            KeyframeAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                blur.setValueCallback(callback);
                return;
            }
            // With no blur effect on the layer, a callback alone turns on blur for this stroke.
            this.blurAnimation = new ValueCallbackAnimation<>(callback, null);
            this.blurAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
        } else {
            if (obj == i0_2.e) {
                DropShadowAnimation dropShadow = this.dropShadowAnimation;
                if (dropShadow != null) {
                    dropShadow.colorAnimation.setValueCallback(callback);
                    return;
                }
            }
            if (obj == i0_2.G) {
                DropShadowAnimation dropShadow = this.dropShadowAnimation;
                if (dropShadow != null) {
                    dropShadow.setOpacityCallback(callback);
                    return;
                }
            }
            if (obj == i0_2.H) {
                DropShadowAnimation dropShadow = this.dropShadowAnimation;
                if (dropShadow != null) {
                    dropShadow.directionAnimation.setValueCallback(callback);
                    return;
                }
            }
            if (obj == i0_2.I) {
                DropShadowAnimation dropShadow = this.dropShadowAnimation;
                if (dropShadow != null) {
                    dropShadow.distanceAnimation.setValueCallback(callback);
                    return;
                }
            }
            if (obj == i0_2.J) {
                DropShadowAnimation dropShadow = this.dropShadowAnimation;
                if (dropShadow != null) {
                    dropShadow.radiusAnimation.setValueCallback(callback);
                }
            }
        }
    }
}
