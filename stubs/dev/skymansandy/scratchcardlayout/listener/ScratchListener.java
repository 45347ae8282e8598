package dev.skymansandy.scratchcardlayout.listener;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Stand-in for the scratchcardlayout library (not served by the registry): what a scratch card
 * reports while it is scratched; each callback does nothing unless overridden.
 */
public interface ScratchListener {

    default void onScratchStarted() {
    }

    default void onScratchProgress(ScratchCardLayout scratchCardLayout, int percent) {
    }

    default void onScratchComplete() {
    }
}
