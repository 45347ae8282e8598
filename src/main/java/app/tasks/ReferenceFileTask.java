package app.tasks;

import com.torlania.java.models.language.ModelReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.ui.FileUtils;

/**
 * Background step on a downloaded reference; kind says which. 1: the zip is unpacked into the
 * language's folder (where the reference screens read index.json and the pages), then deleted.
 */
public final class ReferenceFileTask implements Runnable {
    public final File zipFile;
    public final ModelReference reference;
    public final int kind;

    public ReferenceFileTask(File zipFile, ModelReference reference, int kind) {
        this.zipFile = zipFile;
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        File targetDir = new File(FileUtils.getInstance().filesDir,
                FileUtils.getFolderName(reference.getLanguageName()));
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(zipFile))) {
            String targetPath = targetDir.getCanonicalPath();
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(targetDir, entry.getName());
                // An entry that would land outside the language folder stops the unpacking.
                if (!out.getCanonicalPath().startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream stream = new FileOutputStream(out)) {
                    copy(zip, stream);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            zipFile.delete();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
