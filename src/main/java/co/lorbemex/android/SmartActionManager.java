/*
 * Keeps process-wide smart action state in static fields and exposes operations over it.
 * initialize must run first: it stores the upload repository and component registry and creates a
 * smartActionsCache folder under the app cache directory. The lookup methods and reset read the
 * registry, and reset also uses the repository. applySettingTexts looks up one model per type,
 * writes its title and description from a pre-session setting, and saves it. updateEnabledTypes
 * rebuilds the static enabled-type list from the same setting.
 */
package co.lorbemex.android;

import android.content.Context;

import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public final class SmartActionManager {

    /**
     * Set by initialize once the repository and registry fields have been assigned.
     */
    public static boolean initialized;

    public static UploadRepository uploadRepository;
    public static ComponentRegistry smartActionsFactory;
    public static File cacheDirectory;
    public static ArrayList<SmartActionType> enabledSmartActionTypes = new ArrayList<>();
    public static HashSet<SmartActionType> selectedSmartActionTypes = new HashSet<SmartActionType>();
    /**
     * Every field is static, so all instances, including this one, share the same state.
     */
    public static final SmartActionManager instance = new SmartActionManager();

    public static void initialize(Context context, ComponentRegistry smartActionsFactory) {
        uploadRepository = Injection.provideUploadRepository(context);
        SmartActionManager.smartActionsFactory = smartActionsFactory;
        initialized = true;
        // The cache folder sits under the context's cache directory and is created only when it
        // does not already exist.
        SmartActionManager.cacheDirectory = new File(context.getCacheDir(), "smartActionsCache");
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdir();
        }
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    /**
     * Walks the registry's values and calls createDefault() on each one. A model is kept when the
     * requested list contains that result. The output follows the registry's value iteration
     * order, and an empty request gives an empty list.
     */
    public List<PersistableModel> getSmartActions(List<? extends SmartActionType> smartActionTypes) {
        // Filter out SmartActions that are not requested
        return smartActionsFactory.getComponents()
                .values().stream()
                .filter(smartAction -> smartActionTypes.contains(smartAction.createDefault()))
                .collect(Collectors.toList());
    }

    public PersistableModel getSmartAction(SmartActionType smartActionType) {
        // Gives null when no registered model matches the type. When several match, the first in
        // registry order is returned.
        return CollectionsKt.firstOrNull(getSmartActions(java.util.Collections.singletonList(smartActionType)));
    }

    public void refreshSmartAction(PersistableModel smartAction) {
        // Only persists the model's current in-memory state; nothing is reloaded.
        smartAction.saveToFile();
    }

    public static void reset() {
        // The status updates run Selected first, then Pending.
        uploadRepository.updateStatus(Attachment.AttachmentStatus.Selected);
        uploadRepository.updateStatus(Attachment.AttachmentStatus.Pending);
        smartActionsFactory.getComponents().values()
                .forEach(smartAction -> {
                    // Each model's file is deleted, completed is cleared, and the model is saved
                    // again, so its file ends up holding completed = false.
                    smartAction.deleteFile();
                    smartAction.completed = false;
                    smartAction.saveToFile();
                });
    }

    public void applySettingTexts(PreSessionSmartActionSetting setting) {
        PersistableModel smartAction = getSmartAction(SmartActionType.VERIFY);
        // Text is kept only when the setting, its section and the text are all present and the
        // text is not blank. For example, "" or "   " becomes null. A null value replaces any
        // earlier title or description. The same rule applies to all four types and both fields.
        smartAction.title =
                setting != null && setting.verification != null && setting.verification.title != null && !StringsKt.isBlank(setting.verification.title) ? setting.verification.title : null;
        smartAction.description = setting != null &&
                setting.verification != null &&
                setting.verification.description != null
                && !StringsKt.isBlank(setting.verification.description)
                ? setting.verification.description : null;
        // Each model is saved right after its two fields are set, before the next type is looked
        // up.
        smartAction.saveToFile();

        smartAction = getSmartAction(SmartActionType.PHOTO);
        smartAction.title =
                setting != null && setting.photo != null && setting.photo.title != null
                        && !StringsKt.isBlank(setting.photo.title)
                        ? setting.photo.title : null;
        smartAction.description = setting != null &&
                setting.photo != null &&
                setting.photo.description != null
                && !StringsKt.isBlank(setting.photo.description)
                ? setting.photo.description : null;
        smartAction.saveToFile();

        smartAction = getSmartAction(SmartActionType.VIDEO);
        smartAction.title =
                setting != null && setting.video != null && setting.video.title != null
                        && !StringsKt.isBlank(setting.video.title)
                        ? setting.video.title : null;
        smartAction.description = setting != null &&
                setting.video != null &&
                setting.video.description != null
                && !StringsKt.isBlank(setting.video.description)
                ? setting.video.description : null;
        smartAction.saveToFile();

        smartAction = getSmartAction(SmartActionType.TEXT);
        smartAction.title =
                setting != null && setting.text != null && setting.text.title != null
                        && !StringsKt.isBlank(setting.text.title)
                        ? setting.text.title : null;
        smartAction.description = setting != null &&
                setting.text != null &&
                setting.text.description != null
                && !StringsKt.isBlank(setting.text.description)
                ? setting.text.description : null;
        smartAction.saveToFile();
    }

    public void updateEnabledTypes(PreSessionSmartActionSetting setting) {
        // The nested addIf calls run innermost first on a new empty list, so the types are handled
        // in the order VERIFY, PHOTO, VIDEO, TEXT. When the setting or its section is null, null
        // is passed as that type's flag. The field is replaced as a whole rather than appended to.
        enabledSmartActionTypes = ((ArrayList<SmartActionType>) UjetUtils.addIf(
                UjetUtils.addIf(
                        UjetUtils.addIf(
                                UjetUtils.addIf(
                                        new ArrayList<>(),
                                        setting != null && setting.verification != null ? setting.verification.enabled : null,
                                        SmartActionType.VERIFY
                                ),
                                setting != null && setting.photo != null ? setting.photo.enabled : null,
                                SmartActionType.PHOTO
                        ),
                        setting != null && setting.video != null ? setting.video.enabled : null,
                        SmartActionType.VIDEO
                ),
                setting != null && setting.text != null ? setting.text.enabled : null,
                SmartActionType.TEXT
        ));
    }
}
