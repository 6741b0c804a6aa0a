/*
 * Carries the picker options across an Intent as a Parcelable: writeToParcel flattens them, and
 * the Parcel constructor, reached through CREATOR, rebuilds them by reading in exactly the same
 * order. The booleans travel packed in one boolean array, then come the six ints, the seven
 * strings, and last the three enums as ordinals. Fields that callers leave unset keep Java
 * defaults or the defaults declared here.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import imagepicker.ImagePickerSavePath;
import picker.PickerDirectory;

/**
 * Options handed to ImagePickerActivity under the "ImagePickerConfig" extra. The callers spell
 * the same options several ways, so each spelling is its own public field; the picker shows one
 * image grid per album whatever they hold. The launchers are not parcelled.
 */
public class ImagePickerConfig implements Parcelable {
    public boolean multiSelect;
    public boolean showFolders;
    public int maxImages;
    public String doneText;
    public String folderTitle;
    public String imageTitle;
    public String limitMessage;
    public ImagePickerStyle style = ImagePickerStyle.DEFAULT;
    public boolean showCamera;
    public boolean showGif;
    public boolean showVideo;

    public boolean isMultiSelect;
    public boolean isShowCamera;
    public int maxCount;
    public boolean isFolderMode;
    public boolean isShowVideo;

    public boolean isMultipleMode;
    public boolean multipleMode;
    public boolean folderMode;
    public int maxSize;
    public String doneTitle;
    public int limit;
    public String subDirectory;
    public String title;
    public ImagePickerSavePath savePath = ImagePickerSavePath.DEFAULT;
    public boolean hasShowCamera;
    public boolean isAlwaysShowDoneButton;
    public boolean alwaysShowDoneButton;
    public boolean isShowNumberIndicator;
    public boolean showNumberIndicator;
    public PickerDirectory directory = PickerDirectory.PICTURES;

    public int requestCode;
    /** The code the picker finishes with; RESULT_OK unless a caller sets another. */
    public int resultCode = Activity.RESULT_OK;
    /**
     * The launchers are plain references, so after the config is rebuilt from a parcel both are
     * null.
     */
    public ActivityResultLauncher<Intent> launcher;
    public ActivityResultLauncher<Intent> startForResult;

    public ImagePickerConfig() {
    }

    protected ImagePickerConfig(Parcel in) {
        // The length, 26, must equal the length written, since readBooleanArray checks the stored
        // length and throws on a mismatch; only slots 0 to 16 carry fields, and the rest stay
        // false.
        boolean[] flags = new boolean[26];
        in.readBooleanArray(flags);
        multiSelect = flags[0];
        showFolders = flags[1];
        showCamera = flags[2];
        showGif = flags[3];
        showVideo = flags[4];
        isMultiSelect = flags[5];
        isShowCamera = flags[6];
        isFolderMode = flags[7];
        isShowVideo = flags[8];
        isMultipleMode = flags[9];
        multipleMode = flags[10];
        folderMode = flags[11];
        hasShowCamera = flags[12];
        isAlwaysShowDoneButton = flags[13];
        alwaysShowDoneButton = flags[14];
        isShowNumberIndicator = flags[15];
        showNumberIndicator = flags[16];
        // Ints, then strings, follow the same order as writeToParcel; reordering either side alone
        // shifts every later value into the wrong field.
        maxImages = in.readInt();
        maxCount = in.readInt();
        maxSize = in.readInt();
        limit = in.readInt();
        requestCode = in.readInt();
        resultCode = in.readInt();
        // readString returns null for a string that was written as null, so unset titles stay
        // null.
        doneText = in.readString();
        folderTitle = in.readString();
        imageTitle = in.readString();
        limitMessage = in.readString();
        doneTitle = in.readString();
        subDirectory = in.readString();
        title = in.readString();
        // Ordinals index values(), so reordering or removing enum constants between write and read
        // changes the restored value, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        style = ImagePickerStyle.values()[in.readInt()];
        savePath = ImagePickerSavePath.values()[in.readInt()];
        directory = PickerDirectory.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        boolean[] values = new boolean[26];
        values[0] = multiSelect;
        values[1] = showFolders;
        values[2] = showCamera;
        values[3] = showGif;
        values[4] = showVideo;
        values[5] = isMultiSelect;
        values[6] = isShowCamera;
        values[7] = isFolderMode;
        values[8] = isShowVideo;
        values[9] = isMultipleMode;
        values[10] = multipleMode;
        values[11] = folderMode;
        values[12] = hasShowCamera;
        values[13] = isAlwaysShowDoneButton;
        values[14] = alwaysShowDoneButton;
        values[15] = isShowNumberIndicator;
        values[16] = showNumberIndicator;
        out.writeBooleanArray(values);
        out.writeInt(maxImages);
        out.writeInt(maxCount);
        out.writeInt(maxSize);
        out.writeInt(limit);
        out.writeInt(requestCode);
        out.writeInt(resultCode);
        out.writeString(doneText);
        out.writeString(folderTitle);
        out.writeString(imageTitle);
        out.writeString(limitMessage);
        out.writeString(doneTitle);
        out.writeString(subDirectory);
        out.writeString(title);
        // A null enum is written as ordinal 0, so it comes back as the first constant; for style
        // that is DEFAULT, never null.
        out.writeInt(style == null ? 0 : style.ordinal());
        out.writeInt(savePath == null ? 0 : savePath.ordinal());
        out.writeInt(directory == null ? 0 : directory.ordinal());
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so the contents mask is 0.
        return 0;
    }

    /**
     * Parcelable requires this field: the system uses CREATOR to rebuild the config from the
     * Intent extra, and newArray only sizes arrays of it.
     */
    public static final Creator<ImagePickerConfig> CREATOR = new Creator<ImagePickerConfig>() {
        @Override
        public ImagePickerConfig createFromParcel(Parcel in) {
            return new ImagePickerConfig(in);
        }

        @Override
        public ImagePickerConfig[] newArray(int size) {
            return new ImagePickerConfig[size];
        }
    };
}
