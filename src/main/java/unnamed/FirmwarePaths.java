/*
 * Builds dump file names and checks directories under the device's external storage root.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public class FirmwarePaths {

    public final static String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final static String DUMP_INPUT_DIR = EXTERNAL_ROOT + "/FWddumper/input";

    public static String entryFileName(BlockEntry entry) {

        String entryName = entry.name;

        // An existing regular file gets ".bin", while anything else (a directory or a missing
        // path) gets ".img". If the check throws, the bare name is returned.
        try {
            entryName = entryName + (new File(entry.path).isFile() ? ".bin" : ".img");
        } catch (Exception ignored) {}

        return entryName;
    }

    public static String headerFileName(BlockHeader entry) {

        String entryName = entry.name;

        try {
            entryName = entryName + (new File(entry.path).isFile() ? ".bin" : ".img");
        } catch (Exception ignored) {}

        return entryName;
    }

    public static boolean isExistingDirectory(String directoryPath) {
        return new File(directoryPath).isDirectory();
    }
}
