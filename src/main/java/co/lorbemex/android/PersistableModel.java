/*
 * Base for serializable models that persist themselves as JSON in the SmartActionManager cache
 * directory, under a file name chosen by each subclass. saveToFile writes the object's JSON.
 * loadFromFile reads it back and copies enabled, completed, title and description onto this
 * instance. deleteFile removes the file and then runs the subclass's onDelete hook. Save and load
 * swallow every exception, so callers get no sign of failure.
 */
package co.lorbemex.android;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.List;

public abstract class PersistableModel implements Serializable {

    /**
     * Each JsonField name maps its field to a JSON key when Uson serializes the model.
     */
    @JsonField("enabled")
    public boolean enabled;

    @JsonField("completed")
    public boolean completed;

    @JsonField("title")
    public String title;

    @JsonField("description")
    public String description;

    public final Uson json = Uson.getInstance();

    public abstract String getFileName();
    public abstract SmartActionType createDefault();
    public abstract void onDelete();

    public void deleteFile() {
        // The boolean result of delete is ignored, and onDelete runs whether or not the file
        // existed.
        new File(SmartActionManager.instance.getCacheDirectory(), getFileName()).delete();
        onDelete();
    }

    public final void saveToFile() {
        try {
            var file = new File(SmartActionManager.instance.getCacheDirectory(), getFileName());
            var fileContents = json.toJson(this);
            Intrinsics.checkNotNullExpressionValue(fileContents, "fileContents");
            // Try-with-resources closes the writer even if the write fails. Any exception,
            // including one from opening the file, ends in the empty catch.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(fileContents);
                writer.flush();
            }
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends PersistableModel> T loadFromFile(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        try {
            var file = new File(SmartActionManager.instance.getCacheDirectory(), getFileName());
            String fileContents;
            try (FileReader reader = new FileReader(file)) {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Reads in 8192-char chunks until read returns -1, so a file of any length is read
                // whole.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                fileContents = writer.toString();
                reader.close();
            } catch (Exception e) {
                // A missing or unreadable file gives null contents, which are still passed to
                // fromJson.
                fileContents = null;
            }
            var data = (T)json.fromJson(fileContents, clazz);
            // The four shared fields are copied from the loaded data. When data is null they reset
            // to false and null, so an empty load clears this instance's state.
            enabled = data != null ? data.enabled : false;
            completed = data != null ? data.completed : false;
            title = data != null ? data.title : null;
            description = data != null ? data.description : null;
            return data;
        } catch (Exception e) {
        }
        // Reached only when an exception escapes, for example from fromJson. In that case the
        // fields are left unchanged.
        return null;
    }


    public final void deleteCameraMedia(List<MediaFile> mediaFiles) {
        Intrinsics.checkNotNullParameter(mediaFiles, "mediaFiles");
        for (MediaFile file : mediaFiles) {
            // areEqual compares against true, so a file whose fromCamera is anything else,
            // including null, is kept.
            if (Intrinsics.areEqual(file.fromCamera, true)) {
                // The per-file try keeps one failed delete from stopping the rest of the list.
                try {
                    String path = file.file;
                    if (path != null) {
                        new File(path).delete();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
