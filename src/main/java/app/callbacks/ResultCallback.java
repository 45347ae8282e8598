/*
 * Outcome callback reporting success, failure or cancellation, each without arguments.
 */
package app.callbacks;

public interface ResultCallback<RESULT> {

    void onSuccess();

    void onFailure();

    void onCancel();
}
