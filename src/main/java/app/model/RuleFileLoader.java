/*
 * Turns a downloaded weights file into a Model, then gets each slave's rule file and hands the
 * file and the model to a CallbackAdapter. The weights go through three stages: parsing into named
 * tensors, renaming keys through Model.keyMapping, and building the model. Each stage yields null
 * on failure, and no slave is served unless all three succeed. The same list is what the Realm
 * transaction writes and what invoke passes on, and mode picks the write method.
 */
package app.model;

import callback.ResultCallback;

import charset.Charsets;

import com.google.android.exoplayer2.v_2;

import crash.CrashGuard;

import download.FileDownloadTask;

import content.ContentTypeMapper;

import io.realm.Realm;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a model from a received weights file and hands it, with its rule file, to every slave.
 * Also serves as a Realm transaction and as a listener event.
 */
public final class RuleFileLoader implements FileDownloadTask.Callback, Realm.Transaction, ResultCallback.Event {

    /**
     * Holds ModelManager.Slave entries when a file is received and Realm objects when run as a
     * transaction, and is cast for each use.
     */
    public final List slaves;
    public final int mode;

    public RuleFileLoader(List slaves, int m){
        mode = m;
        this.slaves = slaves;
    }

    @Override
    public final void onFileReceived(File file) {
        List slaves = this.slaves;
        Model.Companion companion = Model.Companion;

        // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
        HashMap<String, Tensor> weights = null;
        // Parsing is skipped while CrashGuard reports ModelUtils as crashing, which leaves the
        // weights null.
        if (!CrashGuard.isCrashing(ModelUtils.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                int available;
                byte[] bytes;
                try {
                    // available() is used as the file length, and the whole file is read into
                    // memory in one array.
                    available = inputStream.available();
                    DataInputStream dataStream = new DataInputStream(inputStream);
                    bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                } finally {
                    inputStream.close();
                }
                // The first four bytes are the header length, little-endian. For example, bytes 10
                // 00 00 00 give a 16-byte header, so tensor data starts at offset 20.
                if (available >= 4) {
                    ByteBuffer lengthBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = lengthBuffer.getInt();
                    int offset = headerLength + 4;
                    // A negative header length, or one longer than the bytes that follow, leaves
                    // the weights null without throwing.
                    if (headerLength >= 0 && available - 4 >= headerLength) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.DEFAULT));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int k = 0; k < count; k++) {
                            keys[k] = names.getString(k);
                        }
                        // Keys are sorted, so tensor data is read in key order whatever order the
                        // JSON uses. The data blocks must be laid out in that order.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, Tensor> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int size = 1;
                            for (int k = 0; k < dimensions; k++) {
                                shape[k] = shapeArray.getInt(k);
                                // Rejects negative dimensions and element counts whose byte size
                                // would overflow an int. The exception is caught below and leaves
                                // the weights null. For example, shape [2,3] gives size 6.
                                if (shape[k] < 0 || (long) size * shape[k] > Integer.MAX_VALUE / 4) {
                                    throw new IllegalArgumentException("Invalid tensor shape: " + key);
                                }
                                size *= shape[k];
                            }
                            int byteCount = size * 4;
                            // truncated data leaves no weights
                            if (byteCount > available - offset) {
                                complete = false;
                                break;
                            }
                            // Each tensor takes size*4 bytes from the current offset. For example,
                            // offset 20 and size 6 read bytes 20–43, and the next tensor starts at
                            // 44.
                            int end = offset + byteCount;
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        // Bytes after the last tensor are ignored. A JSON header with no keys
                        // yields an empty weights map, not null.
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // unreadable weights leave no weights
            } catch (Throwable e) {
                // Errors other than Exceptions go to CrashGuard for this class and also leave the
                // weights null.
                CrashGuard.handle(e, ModelUtils.class);
            }
        }

        HashMap renamedWeights = null;
        if (weights != null) {
            renamedWeights = new HashMap<>();
            Map keyMapping;
            // Reading the key mapping is guarded the same way, for Model. A failure gives a null
            // mapping.
            if (!CrashGuard.isCrashing(Model.class)) {
                try {
                    keyMapping = Model.keyMapping;
                } catch (Throwable e) {
                    CrashGuard.handle(e, Model.class);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            for (Map.Entry<String, Tensor> entry : weights.entrySet()) {
                // A null mapping discards all weights. If the weights map is empty the loop never
                // runs, so an empty map still goes on to model construction.
                if (keyMapping == null) {
                    renamedWeights = null;
                    break;
                }
                String key = entry.getKey();
                // Keys missing from the mapping keep their name. If two keys map to the same name,
                // the one iterated later overwrites the other.
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    // a key mapped to null discards all weights
                    if (key == null) {
                        renamedWeights = null;
                        break;
                    }
                }
                renamedWeights.put(key, entry.getValue());
            }
        }

        Model model = null;
        if (renamedWeights != null) {
            try {
                model = new Model(renamedWeights, null);
            } catch (Exception e) {
                // weights the model cannot use leave no model
            }
        }

        if (model != null) {
            for (ModelManager.Slave slave : (List<ModelManager.Slave>) slaves) {
                // The rule file name comes from the slave key, an underscore, the version and
                // "_rule", and the file is looked up in the model directory.
                String fileName = ContentTypeMapper.appendAndBuild(
                        new StringBuilder().append(slave.key).append('_'), slave.version, "_rule");
                String ruleUrl = slave.ruleUrl;
                FileDownloadTask.Callback callback = new CallbackAdapter(slave, model, 0);
                File ruleFile = new File(ModelUtils.getModelDirectory(), fileName);
                // The file is downloaded only when a URL exists and no local copy does. Otherwise
                // the callback gets the file at once, even when there is no URL and the file is
                // missing.
                if (ruleUrl != null && !ruleFile.exists()) {
                    // The download task is left to deliver the file to the callback, and the loop
                    // moves on to the next slave.
                    new FileDownloadTask(ruleUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onFileReceived(ruleFile);
            }
        }
    }

    @Override
    public final void execute(Realm realm) {
        // Mode 1 passes the list to realm.insertOrUpdate. Any other mode inserts it, where null throws and an
        // empty collection skips the insert.
        switch (this.mode) {
            default: {
                Collection objects = this.slaves;
                if (objects == null) {
                    throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
                }
                if (!objects.isEmpty()) {
                    realm.insert(objects);
                }
                break;
            }
            case 1:
                realm.insertOrUpdate(this.slaves);
                break;
        }
    }

    /**
     * Passes the captured list to the u method of the received object, which must be a v_2.c_2.
     */
    @Override
    public final void invoke(Object playersResponse) {
        ((v_2.c_2) playersResponse).u(this.slaves);
    }
}
