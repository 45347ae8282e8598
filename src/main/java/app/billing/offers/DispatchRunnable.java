package app.billing.offers;

import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import loading.LazyHolder;
import results.ResultPresenter;
import rules.ContentRule;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the task that {@link #run()} performs.
     */
    public final int kind;

    /**
     * The object the task works on; its type depends on {@link #kind}.
     */
    public final Object target;

    /**
     * First argument of the task.
     */
    public final Object firstArg;

    /**
     * Second argument of the task.
     *
     * @see #firstArg
     */
    public final Object secondArg;

    /**
     * Instantiate a new runnable with given params.
     *
     * @param target   The target is any object, depends on the type {@link #kind}.
     * @param firstArg The first argument to be passed to the target. Might or
     *                 might not be used, depends on the {@link #kind}.
     * @param kind     The number which describes what work must be done with given object(s).
     * @param secondArg The second argument to be passed to the target, might or
     *                 might not be used, depends on the {@link #kind}.
     */
    public DispatchRunnable(Object target, Object firstArg, int kind, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Runs the task selected by {@link #kind}.
     */
    @Override
    public void run() {
        // Kind 0 sets texts, kind 1 throws, and any other value sets results; target and argument
        // types must match the kind or the casts throw.
        switch (this.kind) {
            case 0:
                runSetText((SingleTimeOffer1Activity) this.target, (String) this.firstArg, (String) this.secondArg);
                return;
            case 1:
                runInitLoading((LazyHolder) this.target);
                return;
            default:
                runSetResults((ResultPresenter) this.target, (String) this.firstArg, (ContentRule) this.secondArg);
        }
    }

    /**
     * Sets the title and length texts and starts the timer.
     *
     * @param activity  request activity
     * @param miniTitle request mini title
     * @param length    request length
     */
    private void runSetText(SingleTimeOffer1Activity activity, String miniTitle, String length) {
        // Texts are set before the timer starts so its first tick shows filled labels.
        activity.binding.tvMiniTitle.setText(miniTitle);
        activity.binding.tvLength.setText(length);

        // init timer
        activity.startTimer();
    }

    /**
     * Handles kind 1, which always fails.
     *
     * @param loader the holder passed as target
     */
    private void runInitLoading(LazyHolder loader) {
        // Kind 1 never completes normally.
        throw new NullPointerException();
    }


    /**
     * Passes both arguments to the presenter.
     *
     * @param presenter instance of presenter view
     * @param parsableString parsed string
     * @param message parsed message
     */
    private void runSetResults(ResultPresenter presenter, String parsableString, ContentRule message) {
        presenter.setResult(parsableString, message);
    }
}
