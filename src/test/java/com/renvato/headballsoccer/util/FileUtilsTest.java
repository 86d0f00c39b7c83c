/*
 * Checks FileUtils against the app's data folders under Robolectric. getDataDir makes them and
 * isDirectoryExist answers 1 or 0. findExtImagePath returns a file's absolute path once an image
 * for the given id is in the download folder, and an empty string otherwise.
 */
package com.renvato.headballsoccer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private File download(String fileName) throws Exception {
		File dir = new File(FileUtils.getDataDir(context, "HeadballUKPlayerImages"), "yayindansonra");
		// mkdirs returns false when the folder already exists, hence the isDirectory fallback.
		assertTrue(dir.mkdirs() || dir.isDirectory());
		File image = new File(dir, fileName);
		// createNewFile fails on an existing file, so each name is created only once per test.
		assertTrue(image.createNewFile());
		return image;
	}

	// Data folders are made, and a downloaded team image is found by its id
	@Test
	public void downloadedImagesAreFoundById() throws Exception {
		assertTrue(FileUtils.getDataDir(context).isDirectory());
		assertEquals(1, FileUtils.isDirectoryExist(context, "SampleZip"));
		// Before the file exists, the same id finds nothing.
		assertEquals("", FileUtils.findExtImagePath(context, 999999805));
		File image = download("t5.png");
		assertEquals(image.getAbsolutePath(), FileUtils.findExtImagePath(context, 999999805));
	}

	// Player ids find their player's image; ids outside both ranges find nothing
	@Test
	public void playerIdsAndOtherIds() throws Exception {
		File second = download("t5p2.png");
		File third = download("t20p3.png");
		assertEquals(second.getAbsolutePath(), FileUtils.findExtImagePath(context, 999999925));
		assertEquals(third.getAbsolutePath(), FileUtils.findExtImagePath(context, 999999960));
		// These ids find nothing even though image files now exist in the folder.
		assertEquals("", FileUtils.findExtImagePath(context, 999999905));
		assertEquals("", FileUtils.findExtImagePath(context, 999999800));
		assertEquals("", FileUtils.findExtImagePath(context, 47));
		assertEquals(0, FileUtils.isDirectoryExist(context, "missing"));
	}
}
