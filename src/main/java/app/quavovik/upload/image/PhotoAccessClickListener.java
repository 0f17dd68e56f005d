/*
 * Handles the photo access button. With storage read permission granted, it opens the image picker
 * at once. Otherwise it requests the permission with request code 1 and reads a stored
 * do-not-ask-again flag from the SessionPrefs application preferences. When that flag is true, it
 * also shows a themed error modal about photo access. The permission result comes back through the
 * fragment's own callbacks.
 */
package app.quavovik.upload.image;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;
import com.aldania.core.features.quavovik.uploadImage.PhotoAccessErrorDialogListener;
import com.aldania.core.theme.utils.StandardThemedModal;

import app.money.SessionPrefs;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PhotoAccessClickListener implements View.OnClickListener {
    public final QuavoVikUploadImageFragment _fragment;

    @Override
    public final void onClick(View v) {
        // Any result other than 0 (PERMISSION_GRANTED) takes this branch, whether the permission
        // was never asked for or was denied.
        if (androidx.core.content.ContextCompat.checkSelfPermission(_fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // The request is sent before the flag is read, so it goes out even when the modal
            // follows.
            _fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            // The return value is unused; the preferences come from the static instance field read
            // on the next line.
            SessionPrefs.Companion.getInstance();
            SharedPreferences prefs = SessionPrefs.instance.applicationPrefs;
            Object defaultValue = Boolean.FALSE;
            // Read the stored value according to its type
            KClass<?> valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
            Boolean donotAsk;
            if (valueClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                donotAsk = (Boolean) (Object) prefs.getString("gd_donotaskagain_photoaccess_enabled",
                        defaultValue instanceof String ? (String) defaultValue : null);
            } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                Integer defaultInt = defaultValue instanceof Integer ? (Integer) defaultValue : null;
                donotAsk = (Boolean) (Object) Integer.valueOf(prefs.getInt("gd_donotaskagain_photoaccess_enabled",
                        defaultInt == null ? -1 : defaultInt.intValue()));
            } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                donotAsk = prefs.getBoolean("gd_donotaskagain_photoaccess_enabled", false);
            } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                Float defaultFloat = defaultValue instanceof Float ? (Float) defaultValue : null;
                donotAsk = (Boolean) (Object) Float.valueOf(prefs.getFloat("gd_donotaskagain_photoaccess_enabled",
                        defaultFloat == null ? -1.0F : defaultFloat.floatValue()));
            } else {
                if (!valueClass.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                Long defaultLong = defaultValue instanceof Long ? (Long) defaultValue : null;
                donotAsk = (Boolean) (Object) Long.valueOf(prefs.getLong("gd_donotaskagain_photoaccess_enabled",
                        defaultLong == null ? -1L : defaultLong.longValue()));
            }
            // Only a true flag shows the modal; with false, the click ends after the permission
            // request.
            if (donotAsk) {
                // The holder exists before the modal, so the positive button listener can be given
                // it now and still reach the modal, which is stored in it below.
                Ref.ObjectRef<StandardThemedModal> dialogError = new Ref.ObjectRef<>();
                StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                String title = _fragment.getString(R.string.go_bank_shop_error_access_title);
                String message = _fragment.getString(R.string.go_bank_shop_error_access_body);
                String positiveButtonText = _fragment.getString(R.string.go_bank_shop_error_access_positive);
                String negativeButtonText = _fragment.getString(R.string.go_bank_shop_error_access_negative);
                StandardThemedModal.IconType iconType = StandardThemedModal.IconType.HAND_STOP;
                PhotoAccessErrorDialogListener onPositiveClick =
                        new PhotoAccessErrorDialogListener(_fragment, dialogError);
                dialogError.element = new StandardThemedModal(modalType, iconType, title, message, null,
                        positiveButtonText, negativeButtonText, null, null, onPositiveClick, false);

                // getFragmentManager is null while the fragment is not attached; in that case the
                // modal is built but never shown.
                FragmentManager frag = _fragment.getFragmentManager();
                if (frag != null) {
                    dialogError.element.show(
                            frag,
                            _fragment.getString(R.string.std_themed_modal_error_dialog_tag)
                    );
                }
            }
        } else {
            // Permission already granted: the picker opens with no prompt and no preference read.
            _fragment.openImagePicker();
        }
    }

    public PhotoAccessClickListener(QuavoVikUploadImageFragment _fragment) {
        this._fragment = _fragment;
    }
}
