/*
 * Supplies values from the Java platform: a new random UUID on each call, a firmware folder under
 * the stored database path, the default time-zone ID, and file helpers that tolerate missing
 * files.
 */
package com.alnolix.mpos.sdk.utils;

import java.io.File;
import java.util.TimeZone;
import java.util.UUID;

public class NativeDelegateImpl implements NativeDelegate {

    private final String databasePath;

    public NativeDelegateImpl(final String databasePath) {
        this.databasePath = databasePath;
    }

    @Override
    public String getUUID() {
        return UUID.randomUUID().toString();
    }

    @Override
    public String getDatabasePath() {
        return databasePath;
    }

    @Override
    public String getFirmwaresPath() {
        // The path is joined with no separator handling, so "/data/db" gives "/data/db/firmwares".
        return this.databasePath + "/firmwares";
    }

    @Override
    public String getDeviceTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Override
    public String getApiVersion() {
        return "1.6.0.10";
    }

    @Override
    public Long fileSize(final String filePath) {
        final File file = new File(filePath);

        if (file.exists()) {
            return file.length();
        }

        // Returns null rather than zero for an absent file, so callers can tell a missing file
        // from an empty one.
        return null;
    }

    @Override
    public void deleteFile(final String filePath) {
        // A null path, or a path to a file that does not exist, does nothing.
        if (filePath != null) {
            final File file = new File(filePath);

            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }
}
