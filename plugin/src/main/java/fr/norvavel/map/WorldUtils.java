package fr.norvavel.map;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Deletes and copies world folders for the map backup.
 */
public class WorldUtils {

	public void deletWorld(File path) {
		File[] files = path.listFiles();
		if (files != null) {
			for (File file : files) {
				deletWorld(file);
			}
		}
		path.delete();
	}

	/**
	 * Copies the whole tree, creating the folders that are missing and replacing the files that
	 * are there.
	 */
	public void copyfolder(File from, File to) throws IOException {
		if (from.isDirectory()) {
			if (!to.exists())
				to.mkdirs();
			for (String name : from.list()) {
				copyfolder(new File(from, name), new File(to, name));
			}
		} else {
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
