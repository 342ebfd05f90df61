/*
 * Checks the local-file content provider through the app's ContentResolver and directly. A URI
 * under the authority maps to a file below external storage, is opened read-only whatever mode is
 * asked for, and has its percent escapes decoded. A path that climbs out with .. is refused, and
 * query, insert, update, delete and getType all throw.
 */
package com.dalrivik.android.soccerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalFileContentProviderTest {

	static final String AUTHORITY = "content://com.dalrivik.android.soccerlite.localfile";

	@Test
	public void opensAFileUnderMountedStorageReadOnlyAndRefusesPathsOutsideIt() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File root = Environment.getExternalStorageDirectory();
		Files.write(new File(root, "playerstats.html").toPath(), "stats".getBytes());
		// A file one level above the storage root, the target the .. path tries to reach.
		Files.write(new File(root.getParentFile(), "secret.txt").toPath(), "secret".getBytes());
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

		// Asked for "rw", yet the descriptor reads the file and a write on it throws, so it was
		// opened read-only.
		ParcelFileDescriptor file = resolver.openFileDescriptor(Uri.parse(AUTHORITY + "/playerstats.html"), "rw");
		try (FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
			assertEquals("stats", new String(in.readAllBytes()));
		}
		assertThrows(IOException.class, () -> new FileOutputStream(file.getFileDescriptor()).write(1));
		Files.write(new File(root, "my stats.html").toPath(), "spaced".getBytes());
		try (FileInputStream in = new FileInputStream(
				resolver.openFileDescriptor(Uri.parse(AUTHORITY + "/my%20stats.html"), "r").getFileDescriptor())) {
			assertEquals("spaced", new String(in.readAllBytes()));
		}
		assertThrows(FileNotFoundException.class,
				() -> resolver.openFileDescriptor(Uri.parse(AUTHORITY + "/../secret.txt"), "r"));
	}

	@Test
	public void everyOtherOperationIsUnsupported() {
		// Built directly with no context attached, which is enough for calls that only throw.
		LocalFileContentProvider provider = new LocalFileContentProvider();
		Uri uri = Uri.parse(AUTHORITY + "/playerstats.html");
		assertThrows(UnsupportedOperationException.class, () -> provider.query(uri, null, null, null, null));
		assertThrows(UnsupportedOperationException.class, () -> provider.insert(uri, null));
		assertThrows(UnsupportedOperationException.class, () -> provider.update(uri, null, null, null));
		assertThrows(UnsupportedOperationException.class, () -> provider.delete(uri, null, null));
		assertThrows(UnsupportedOperationException.class, () -> provider.getType(uri));
	}
}
