/*
 * Shows a lesson screen's content items step by step inside a scroll view: bindData sorts the
 * items and either adds them all at once in preview or hands off to loadNextContent, which appends
 * one group of items sharing a display order per call. addInfoContent turns each item into a child
 * view by its mapped type, from headers and images to code, output, highlighted text and lists
 * whose rows are revealed one at a time. Continue clicks and confirmed single taps either load the
 * next group or, while a list is active, reveal its next row through itemController; hasListItems
 * and currentIndex are the shared state deciding which. Once everything is shown, Next replaces
 * Continue and reports completion to infoEventListener. initViews must run before bindData, which
 * checks for inflated children.
 */
package app.course.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.IntEnums;

import content.ContentTypeMapper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.components.common.views.OutputView;
import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.torlania.java.components.info.common.views.multiHighlightText.MultiHighLightTextView;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;
import com.torlania.java.models.course.ModelScreensContent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.info.InfoView;
import app.course.highlight.HighlightTouchListener;
import app.course.highlight.HighlightLayout;
import app.ui.PrefsUtils;

import comparators.DisplayOrderComparator;


import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;


public final class InfoContentView2 extends InfoView<ModelScreensContent> implements MultiHighLightTextView.OnMultiHighLightEventListener {
    public static final int startIndex;
    public ScrollView scrollView;
    /**
     * Shared layout params for list blocks added in addInfoContent: wrap content on both axes,
     * aligned to the start edge.
     */
    public LinearLayout.LayoutParams childLayoutParams;
    public LayoutInflater inflater;
    public FrameLayout actionLayout;
    public LinearLayout loadingLayout;
    public Button continueButton;
    public Button nextButton;
    public FrameLayout bottomView;
    /**
     * Content items of the bound screen, sorted by display order in bindData; currentIndex points
     * at the first item not yet added to contentContainer.
     */
    public RealmList<InfoContentData> contentList;
    public ViewGroup contentContainer;
    public int currentIndex = 0;
    /**
     * True while a list block still has rows to reveal; Continue and taps then reveal rows instead
     * of loading content, and onHighlightStateChanged clears it.
     */
    public boolean hasListItems = false;
    /**
     * When set, the next loadNextContent call adds nothing and only clears the flag; if
     * currentIndex already equals the size, that call also shows Next.
     */
    public boolean isSkipping = false;
    /**
     * When set, the next confirmed single tap sends pendingAudioUrl to the listener's onError and
     * clears the flag instead of advancing the content.
     */
    public boolean isAudioPending = false;
    public boolean showSignIn = false;
    public String pendingAudioUrl = "";
    /**
     * Controller of the most recently added list block; its layout receives the showNextHighlight
     * calls from Continue and from taps.
     */
    public ListController itemController;

    /**
     * Built with TapListener, so confirmed single taps advance the content the same way the
     * Continue button does.
     */
    public final GestureDetector gestureDetector;

    static {
        startIndex = 0;
    }

    public InfoContentView2(@NonNull Context context) {
        super(context);
        gestureDetector = new GestureDetector(getContext(), new TapListener());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViews() {
        inflater = LayoutInflater.from(getContext());
        childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childLayoutParams.gravity = Gravity.START;
        // Rebuilds the view tree from scratch: clears any children, inflates the content layout
        // into this view and looks up the buttons and containers that the other methods rely on.
        removeAllViews();
        inflater.inflate(R.layout.comp_view_info_content, this);
        scrollView = findViewById(R.id.scroll_container);
        contentContainer = findViewById(R.id.layout_content);
        continueButton = findViewById(R.id.button_continue);
        actionLayout = findViewById(R.id.layout_action);
        loadingLayout = findViewById(R.id.layout_loading);
        nextButton = findViewById(R.id.button_next);
        bottomView = findViewById(R.id.view_bottom);
        continueButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
    }

    /**
     * Builds the child view for one content item and appends it to contentContainer; the branch is
     * chosen by the ordinal of the type mapped from the item's type string, and an ordinal with no
     * case adds nothing.
     */
    public final void addInfoContent(InfoContentData infoContentData) {
        switch (IntEnums.ordinal(ContentTypeMapper.fromInfoType(infoContentData.getType()))) {
            case 0: {
                TextView textView = (TextView) inflater.inflate(R.layout.comp_child_header_text_info, contentContainer, false);
                textView.setText(infoContentData.getData());
                contentContainer.addView(textView);
                break;
            }
            case 1:
            case 2: {
                FrameLayout view = (FrameLayout) inflater.inflate(R.layout.comp_child_image_info, contentContainer, false);
                ImageView imageView = view.findViewById(R.id.img_main);
                ImageView imageFullScreen = view.findViewById(R.id.ivFullScreen);
                ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_view);
                contentContainer.addView(view);
                // Both image ordinals share one layout; only the type string "GIF" loads an
                // animated drawable, any other type loads a bitmap, and each listener receives the
                // image, full-screen icon and shimmer views.
                if (infoContentData.getType().equals("GIF")) {
                    String url = infoContentData.getUrl();
                    RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif().load(url);
                    // On low-end devices Glide keeps both the downloaded source and the decoded
                    // result in its disk cache, so a later load of the same URL can skip the
                    // network and re-decoding.
                    if (PrefsUtils.isLowEndDevice()) {
                        requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    }
                    requestBuilder
                            .listener(new GifLoadListener(this, url, imageView, imageFullScreen, shimmerFrameLayout))
                            .into(imageView);
                } else {
                    String url = infoContentData.getUrl();
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap().load(url);
                    if (PrefsUtils.isLowEndDevice()) {
                        requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    }
                    requestBuilder
                            .listener(new ImageLoadListener(this, url, imageView, imageFullScreen, shimmerFrameLayout))
                            .into(imageView);
                }
                break;
            }
            case 3: {
                FrameLayout view = (FrameLayout) inflater.inflate(R.layout.comp_child_video_info, contentContainer, false);
                ImageView imageViewMain = view.findViewById(R.id.ivMain);
                ImageView imageViewPlay = view.findViewById(R.id.ivPlay);
                ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmerView);
                contentContainer.addView(view);
                // A video item shows only its PNG thumbnail here; BannerUpdateListener receives
                // the item together with the main, play and shimmer views for the load result.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap().load(infoContentData.getThumbnailPng());
                if (PrefsUtils.isLowEndDevice()) {
                    requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                }
                requestBuilder.listener(new BannerUpdateListener(this, infoContentData, imageViewMain, imageViewPlay, shimmerFrameLayout)).into(imageViewMain);
                break;
            }
            case 4: {
                CodeHighlighterEditText codeView = (CodeHighlighterEditText) inflater.inflate(R.layout.comp_child_code_question_view, contentContainer, false);
                codeView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTopBannerBgDN));
                // For "javascript" setLanguage is never called; any other language is passed to
                // the highlighter before the code text is set.
                if (!getLanguage().equalsIgnoreCase("javascript")) {
                    codeView.setLanguage(getLanguage());
                }
                codeView.setText(infoContentData.getCode());
                contentContainer.addView(codeView);
                break;
            }
            case 5: {
                OutputView outputView = new OutputView(getContext());
                outputView.setOutput(infoContentData.getData());
                contentContainer.addView(outputView);
                break;
            }
            case 6: {
                MultiHighLightTextView textView = (MultiHighLightTextView) inflater.inflate(R.layout.comp_child_multihighlight_info, contentContainer, false);
                // Text with highlight spans whose span events come back to this view; when a
                // listener is set, the item's audio value is passed to its onError.
                textView.showHighlightedText(infoContentData.getData(), infoContentData.getHighlightData());
                textView.setOnMultiHighLightEventListener(this);
                if (isPreview) {
                    // Preview mode gives the highlighted text the banner card background.
                    textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBannerCardBgDN));
                }
                contentContainer.addView(textView);
                if (infoEventListener != null) {
                    infoEventListener.onError(infoContentData.getAudio());
                }
                textView.setOnTouchListener(new ItemTapListener(this, infoContentData, 0));
                break;
            }
            case 7:
            case 8: {
                // A list block takes over the buttons: Continue stays visible and Next is hidden
                // until onHighlightStateChanged or showNextButton runs.
                hasListItems = true;
                continueButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
                HighlightLayout childLayout = new HighlightLayout(getContext());
                // itemController replaces any earlier controller, so Continue and taps drive only
                // the newest list; it is also the layout's touchListener, which gates the per-row
                // touch listeners below.
                itemController = new ListController(this, childLayout, infoContentData);
                childLayout.setMultiHighLightEventListener(this);
                childLayout.contentData = infoContentData;
                childLayout.touchListener = itemController;
                childLayout.audioPlayer = infoEventListener;
                childLayout.removeAllViews();
                childLayout.setOrientation(LinearLayout.VERTICAL);
                childLayout.views = new ArrayList<>();
                // One hidden row per list entry; highlighted entries are matched in order
                if (childLayout.contentData.getType().equalsIgnoreCase("TXTPBULLETS")) {
                    // The highlight list must hold at least one entry, since next() is called
                    // before the loop. Each row whose text equals the cursor entry is shown with
                    // that entry's spans and moves the cursor on; other rows show plain text.
                    Iterator<ListHighlightData> iterator = childLayout.contentData.getListHighlightData().iterator();
                    ListHighlightData currentHighlight = iterator.next();
                    childLayout.highlightItems = new ArrayList<>();
                    for (ListHighlightData item : childLayout.contentData.getListHighlightData()) {
                        String itemText = item.getData();
                        childLayout.highlightItems.add(itemText);
                        View itemView = LayoutInflater.from(childLayout.getContext())
                                .inflate(R.layout.comp_child_text_bullet_info, childLayout, false);
                        MultiHighLightTextView bulletText = itemView.findViewById(R.id.text_bullet_point);
                        if (itemText.equals(currentHighlight.getData())) {
                            bulletText.showHighlightedText(currentHighlight.getData(), currentHighlight.getHighlightData());
                            if (iterator.hasNext()) {
                                currentHighlight = iterator.next();
                            }
                        } else {
                            bulletText.showHighlightedText(itemText, null);
                        }
                        bulletText.setOnMultiHighLightEventListener(childLayout.multiHighLightEventListener);
                        if (childLayout.touchListener != null) {
                            bulletText.setOnTouchListener(new HighlightTouchListener(childLayout, currentHighlight));
                        }
                        // Rows are added hidden; Continue clicks and taps later call
                        // showNextHighlight on this layout through itemController.
                        itemView.setVisibility(View.GONE);
                        childLayout.views.add(itemView);
                        childLayout.addView(itemView);
                    }
                } else {
                    Iterator<ListHighlightData> iterator = childLayout.contentData.getListHighlightData().iterator();
                    ListHighlightData currentHighlight = iterator.next();
                    childLayout.highlightItems = new ArrayList<>();
                    RealmList<ListHighlightData> listHighlightData = childLayout.contentData.getListHighlightData();
                    int index = 0;
                    // Numbered variant with the same cursor matching; index is raised before
                    // formatting, so labels start at 1 and the third row reads "3.".
                    while (index < listHighlightData.size()) {
                        String itemText = listHighlightData.get(index).getData();
                        childLayout.highlightItems.add(itemText);
                        View itemView = LayoutInflater.from(childLayout.getContext())
                                .inflate(R.layout.comp_child_text_number_info, childLayout, false);
                        TextView numberView = itemView.findViewById(R.id.text_number);
                        index++;
                        numberView.setText(String.format("%s.", String.valueOf(index)));
                        MultiHighLightTextView bulletText = itemView.findViewById(R.id.text_bullet_point);
                        if (itemText.equals(currentHighlight.getData())) {
                            bulletText.showHighlightedText(currentHighlight.getData(), currentHighlight.getHighlightData());
                            if (iterator.hasNext()) {
                                currentHighlight = iterator.next();
                            }
                        } else {
                            bulletText.showHighlightedText(itemText, null);
                        }
                        bulletText.setOnMultiHighLightEventListener(childLayout.multiHighLightEventListener);
                        if (childLayout.touchListener != null && currentHighlight != null) {
                            bulletText.setOnTouchListener(new ItemTapListener(childLayout, currentHighlight, 1));
                        }
                        itemView.setVisibility(View.GONE);
                        childLayout.views.add(itemView);
                        childLayout.addView(itemView);
                    }
                }
                // Called once before the block is attached, then again on each Continue click or
                // tap while hasListItems stays true.
                childLayout.showNextHighlight();
                contentContainer.addView(childLayout, childLayoutParams);
                break;
            }
        }
    }

    /**
     * Appends the next group of items sharing a display order, starting at currentIndex. Example
     * with orders [1, 1, 2]: the first call adds items 0 and 1 and stops with currentIndex 2
     * because item 2's order differs; the second call adds item 2 and ends with currentIndex 3.
     */
    public final void loadNextContent() {
        // Checked before adding: on the last item or past the end, Next is shown unless a list
        // block is active; while skipping this happens only when currentIndex equals the size.
        if (currentIndex == contentList.size() - 1 || currentIndex == contentList.size()) {
            if (isSkipping && currentIndex == contentList.size()) {
                if (!hasListItems) {
                    showNextButton();
                }
            } else if (!isSkipping) {
                if (!hasListItems) {
                    showNextButton();
                }
            }
        }
        if (!isSkipping) {
            for (int i = currentIndex; i < contentList.size(); i++) {
                InfoContentData data = contentList.get(i);
                addInfoContent(data);
                int displayOrder = data.getDisplayOrder();
                // currentIndex advances once per added item, so the break leaves it on the first
                // item of the next group.
                currentIndex++;
                if (currentIndex < contentList.size()) {
                    InfoContentData dataNext = contentList.get(currentIndex);
                    if (dataNext.getDisplayOrder() != displayOrder) {
                        break;
                    }
                } else {
                    break;
                }
            }
            // Covers the call that added the final group, so Next appears without one more tap; if
            // that group held a list, hasListItems keeps Continue instead.
            if (!hasListItems && !isSkipping && currentIndex == contentList.size()) {
                showNextButton();
            }
        } else {
            // A skipped call adds nothing and consumes the flag.
            isSkipping = false;
        }
        if (!isPreview) {
            // Posted to the scroll view's queue so the scroll runs after the views just added have
            // been laid out.
            scrollView.post(this::scrollToBottom);
        }
    }

    /**
     * Stores the language and data, then fails fast: an empty language throws
     * IllegalStateException, while missing inflated children or null data throw
     * NullPointerException, so initViews must have run first.
     */
    public final void bindData(@NonNull String language, @NonNull ModelScreensContent data) {
        setLanguage(language);
        value = data;
        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException("Missing data, Language is not provided");
        }
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }
        if (value == null) {
            throw new NullPointerException("ComponentData data not provided, can not all view");
        }
        contentList = value.getInfoContentData();
        if (contentList != null) {
            // Sorted in place before anything is shown, since loadNextContent groups neighbouring
            // items by equal display order.
            Collections.sort(contentList, new DisplayOrderComparator(1));
            if (isPreview) {
                // Preview adds every item at once, ignoring groups and leaving currentIndex equal
                // to the size.
                while (currentIndex < contentList.size()) {
                    InfoContentData contentData = contentList.get(currentIndex);
                    addInfoContent(contentData);
                    currentIndex++;
                }
            } else {
                loadNextContent();
            }
        }
        if (isPreview) {
            // Preview also hides the bottom view.
            bottomView.setVisibility(View.GONE);
        }
    }

    /** Shows the newest content: the screen scrolls to its end. */
    public final void scrollToBottom() {
        // Scrolls to the bottom edge of the scroll view's first child, so that child must exist.
        scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getBottom());
    }

    /**
     * A list has shown all its rows: Continue goes on with the screen's content again, and Next
     * appears when nothing is left.
     */
    public final void onHighlightStateChanged() {
        hasListItems = false;
        // Next appears only when currentIndex has passed every item; otherwise Continue stays and
        // loads the remaining groups.
        if (currentIndex >= contentList.size()) {
            showNextButton();
        }
    }

    public final void showNextButton() {
        continueButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        // The sign-in label replaces Next's text only for the "intro" language with showSignIn
        // set.
        if (getLanguage().equals("intro") && showSignIn)
            nextButton.setText(getContext().getString(R.string.sing_in));
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // Same branching as TapListener: without an active list the next group is loaded; with
        // one, its next row is revealed and, outside preview, the screen scrolls to it.
        if (v == continueButton) {
            if (!hasListItems)
                loadNextContent();
            else {
                if (itemController != null) {
                    itemController.layout.showNextHighlight();
                    if (!itemController.contentView.isPreview)
                        itemController.contentView.scrollView.post(itemController.contentView::scrollToBottom);
                }
            }
        } else if (v == nextButton) {
            // Disabled before reporting, so further taps on Next cannot call onLoadComplete again.
            nextButton.setEnabled(false);
            if (infoEventListener != null)
                infoEventListener.onLoadComplete();
        }
    }

    /**
     * Swaps the action area and the loading indicator; false hides the buttons and shows the
     * loading layout.
     */
    public void setNextButtonVisible(boolean isVisible) {
        if (isVisible) {
            actionLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        } else {
            actionLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public final class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            // A pending audio request consumes the tap: the URL goes to onError and no content
            // advances.
            if (isAudioPending) {
                isAudioPending = false;
                if (infoEventListener != null)
                    infoEventListener.onError(pendingAudioUrl);
            } else {
                if (!hasListItems)
                    loadNextContent();
                else {
                    if (itemController != null) {
                        itemController.layout.showNextHighlight();
                        if (!itemController.contentView.isPreview)
                            itemController.contentView.scrollView.post(itemController.contentView::scrollToBottom);
                    }
                }
            }
            // Returning true marks the single tap as handled.
            return true;
        }
    }
}
