/*
 * Deletes single files and whole directory trees by path, recursing into subdirectories and
 * stopping at the first entry that fails; every method reports failure as false.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import java.io.File;

public class FileUtils {

  public static boolean deleteDirectory(String str) {
  	// Removes the directory itself only after clearing it, since File.delete fails on a non-empty
  	// directory.
  	if (clearDirectory(str))
  		return new File(str).delete();
  	return false;
  }

  public static boolean deleteFile(String str) {
  	boolean flag = false;
  	File file = new File(str);
  	// A missing path or a directory gives false.
  	if (file.isFile() && file.exists()) {
  		return file.delete();
  	} else {
  		return flag;
  	}
  }

  public static boolean clearDirectory(String str) {
  	boolean flag = false;
  	if (!str.endsWith(File.separator))
  		str = (new StringBuilder(String.valueOf(str))).append(File.separator)
  				.toString();
  	File file = new File(str);
  	if (file.exists() && file.isDirectory()) {
  		// Starting at true means an empty directory clears successfully, because the loop never
  		// runs.
  		flag = true;
  		File[] file2 = file.listFiles();
  		for (int j = 0; j < file2.length; j++)
          {
              if (file2[j].isFile()) {
                  flag = deleteFile(file2[j].getAbsolutePath());
                  if (!flag)
                      break;
              } else {
                  flag = deleteDirectory(file2[j].getAbsolutePath());
                  if (!flag)
                      break;
              }
          }
  		return flag;
  	} else {
  		return false;
  	}
  }
}
