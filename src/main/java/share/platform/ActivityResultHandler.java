/*
 * Handles the result an activity returns for a platform share call: it claims the pending call
 * saved for this request code, deletes that call's attachments, and reports a cancel, an error or
 * a success through a ShareResultProcessor. The pending call is read from a shared registry and
 * cleared under its lock, so only one result can claim it. Error detection looks in the intent's
 * bridge arguments first and falls back to a status extra on the intent. Success data comes from a
 * nested bundle on bucketed protocol versions and from the plain extras otherwise. Most reads from
 * PendingAppCall and ProtocolIntents are wrapped in CrashGuard checks, so a thrown error becomes a
 * missing value.
 */
package share.platform;

import android.content.Intent;
import android.os.Bundle;

import checks.ParamChecks;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;

import core.ActivityResultCallbacks;
import core.CallAttachmentStore;
import core.PendingAppCall;
import core.ProtocolIntents;

import crashguard.CrashGuard;

import fileutil.FileUtils;

import java.io.File;
import java.util.UUID;

/**
 * One handler serves one request code, and onActivityResult returns true only when it claimed a
 * matching pending call and reported an outcome for it.
 */
public final class ActivityResultHandler implements ActivityResultCallbacks.Callback {
    public final int requestCode;

    public ActivityResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onActivityResult(Intent intent) {
        int code = requestCode;
        ShareResultProcessor processor = new ShareResultProcessor();
        ProtocolIntents protocol = ProtocolIntents.INSTANCE;
        // The call id comes from the result intent, and a null id means nothing can be matched, so
        // the method returns false.
        UUID callId = ProtocolIntents.getCallId(intent);
        Bundle results = null;
        PendingAppCall appCall;
        // Take the pending call only when it belongs to this request
        claim: {
            if (callId != null) {
                PendingAppCall.Registry registry = PendingAppCall.registry;
                // The read and the clear happen under the registry lock, so two results can't both
                // see the same pending call as current.
                synchronized (registry) {
                    // Once CrashGuard has flagged PendingAppCall as crashing, the pending call is
                    // treated as absent and is not read again.
                    if (!CrashGuard.isCrashing(PendingAppCall.class)) {
                        try {
                            appCall = PendingAppCall.currentPendingCall;
                        } catch (Throwable t) {
                            CrashGuard.handleThrowable(t, PendingAppCall.class);
                            appCall = null;
                        }
                    } else {
                        appCall = null;
                    }
                    // Both the id and the request code must match. For example, a pending call
                    // with request code 5 stays in place when this handler was built for request
                    // code 6.
                    if (appCall != null && ParamChecks.areEqual(appCall.getCallId(), callId) && appCall.getRequestCode() == code) {
                        // The slot is cleared before the result is processed, so a second delivery
                        // of the same intent finds no current call and returns false.
                        registry.setCurrentPendingCall(null);
                        break claim;
                    }
                }
            }
            // This is reached on a null id, a guarded read or any mismatch, and the handler then
            // reports nothing.
            appCall = null;
        }
        boolean handled = false;
        if (appCall != null) {
            CallAttachmentStore store = CallAttachmentStore.INSTANCE;
            UUID pendingCallId = appCall.getCallId();
            ParamChecks.checkNotNull(pendingCallId, "callId");
            // Attachments stored for the call are removed before any outcome is reported, whether
            // the outcome is a cancel, an error or a success.
            File directory = CallAttachmentStore.getAttachmentsDirectory(pendingCallId, false);
            if (directory != null) {
                FileUtils.deleteRecursively(directory);
            }
            FacebookException error;
            if (intent != null) {
                boolean hasError = false;
                Bundle errorData;
                // Read the error data carried by the result intent, if any
                readError: {
                    noError: {
                        if (!CrashGuard.isCrashing(ProtocolIntents.class)) {
                            Throwable failure;
                            failed: {
                                boolean crashing;
                                try {
                                    crashing = CrashGuard.isCrashing(ProtocolIntents.class);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                if (!crashing) {
                                    try {
                                        Bundle bridgeArgs = ProtocolIntents.getBridgeArguments(intent);
                                        Boolean containsError;
                                        // When bridge arguments exist, an error is signalled by an
                                        // "error" key in them. When they are missing, the
                                        // ERROR_TYPE status extra on the intent decides.
                                        if (bridgeArgs == null) {
                                            containsError = null;
                                        } else {
                                            containsError = bridgeArgs.containsKey("error");
                                        }
                                        if (containsError == null) {
                                            hasError = intent.hasExtra("com.facebook.platform.status.ERROR_TYPE");
                                        } else {
                                            hasError = containsError;
                                        }
                                    } catch (Throwable t) {
                                        // A failure inside the check goes to CrashGuard, and
                                        // hasError keeps its false value.
                                        try {
                                            CrashGuard.handleThrowable(t, ProtocolIntents.class);
                                        } catch (Throwable t2) {
                                            failure = t2;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    if (!hasError) {
                                        break noError;
                                    }
                                    Bundle bridgeArgs = ProtocolIntents.getBridgeArguments(intent);
                                    // The error bundle comes from the same place the flag was
                                    // found: the nested "error" bundle of the bridge arguments, or
                                    // else the intent's whole extras.
                                    errorData = bridgeArgs != null ? bridgeArgs.getBundle("error") : intent.getExtras();
                                    break readError;
                                } catch (Throwable t) {
                                    failure = t;
                                }
                            }
                            // Any throwable that escaped the reads above goes to CrashGuard, and
                            // the intent is treated as carrying no error.
                            CrashGuard.handleThrowable(failure, ProtocolIntents.class);
                        }
                    }
                    errorData = null;
                }
                // A null error from this call sends control to the success branch below.
                error = ProtocolIntents.getErrorException(errorData);
            } else {
                error = null;
            }
            if (error != null) {
                // A cancel exception is reported as a cancel, not passed to the error callback.
                if (error instanceof FacebookOperationCanceledException) {
                    processor.onCancel(appCall);
                } else {
                    ShareUtility.invokeOnErrorCallback(processor.callback, error);
                }
            } else {
                if (intent != null) {
                    if (!CrashGuard.isCrashing(ProtocolIntents.class)) {
                        try {
                            int version = ProtocolIntents.getProtocolVersion(intent);
                            Bundle extras = intent.getExtras();
                            // Newer protocol versions nest the results in their own bundle
                            results = ProtocolIntents.isBucketedVersion(version) && extras != null
                                    ? extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS") : extras;
                        } catch (Throwable t) {
                            // If reading the results fails, results stays null and onSuccess still
                            // runs with no data.
                            CrashGuard.handleThrowable(t, ProtocolIntents.class);
                        }
                    }
                }
                processor.onSuccess(appCall, results);
            }
            // The result is true whenever a pending call was claimed, whatever the outcome was.
            handled = true;
        }
        return handled;
    }
}
