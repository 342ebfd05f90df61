/*
 * Serves read-only file descriptors for URIs whose path is resolved under one base directory: the
 * external storage root when it is mounted, otherwise the app's files directory under /data/data.
 * openFile joins that base with the URI path, then isInsideDirectory compares canonical paths, so
 * a path that leads out of the base is refused with FileNotFoundException. Every other provider
 * operation throws UnsupportedOperationException, so clients can only open files, never query or
 * change them.
 */
package com.dalrivik.android.soccerlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

public class LocalFileContentProvider extends ContentProvider {

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        
		URI file_Uri = null;
		
		String state = Environment.getExternalStorageState();
		File baseDir;
		// The mounted state decides both the base directory and the joined file; each branch sets
		// baseDir to the same root the path is joined to, so the containment check below compares
		// like with like.
		if (!Environment.MEDIA_MOUNTED.equals(state))  {
			// External storage not available: use the app's private files directory
			File file =  Environment.getDataDirectory();
			baseDir = new File("/data/data/com.dalrivik.android.soccerlite/files");
			file_Uri = new File("/data/data/com.dalrivik.android.soccerlite/files" + uri.getPath()).toURI();
		} else {
			// External storage mounted
			File file = Environment.getExternalStorageDirectory();
			baseDir = file;
			file_Uri = new File(file + uri.getPath()).toURI();
		}
		
        File privateFile =
        	new File( file_Uri.getPath());
        // Example: a URI path of /../other joined to the files directory canonicalises to a path
        // outside it, so the call throws instead of opening it.
        if (!isInsideDirectory(baseDir, privateFile)) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(privateFile,
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling from passing as inside: "/base2/x" does not
            // start with "/base/", though it does start with "/base".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be canonicalised counts as outside, so openFile reports the file
            // as not found.
            return false;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }
}
