/*
 * Pins down NativeDelegateImpl: the paths it derives from its constructor argument, its
 * identifiers and version, and its file size and delete behaviour in a real temporary folder.
 */
package com.alnolix.mpos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.alnolix.mpos.sdk.utils.NativeDelegate;
import com.alnolix.mpos.sdk.utils.NativeDelegateImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;
import java.util.UUID;

public class NativeDelegateImplTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void answersPathsIdsAndVersion() {
        NativeDelegate delegate = new NativeDelegateImpl("/data/db");
        assertEquals("/data/db", delegate.getDatabasePath());
        // The firmwares path is the database path with /firmwares appended; the directory need not
        // exist.
        assertEquals("/data/db/firmwares", delegate.getFirmwaresPath());
        assertEquals(TimeZone.getDefault().getID(), delegate.getDeviceTimeZone());
        assertEquals("1.6.0.10", delegate.getApiVersion());
        String uuid = delegate.getUUID();
        // Parsing and reprinting must give the same text, so the UUID is in canonical form.
        assertEquals(uuid, UUID.fromString(uuid).toString());
        // Each call creates a new UUID instead of caching one.
        assertNotEquals(uuid, delegate.getUUID());
    }

    @Test
    public void sizesAndDeletesFiles() throws Exception {
        NativeDelegate delegate = new NativeDelegateImpl(folder.getRoot().getPath());
        File file = folder.newFile("firmware.bin");
        Files.write(file.toPath(), new byte[5]);
        assertEquals(Long.valueOf(5), delegate.fileSize(file.getPath()));

        delegate.deleteFile(file.getPath());
        assertFalse(file.exists());
        // After deletion the size is null, not zero.
        assertNull(delegate.fileSize(file.getPath()));
        // Deleting an absent file, or a null path, must not throw.
        delegate.deleteFile(file.getPath());
        delegate.deleteFile(null);
    }
}
