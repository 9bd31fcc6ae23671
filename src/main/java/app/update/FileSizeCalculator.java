/*
 * Wraps a context and provides a static helper that measures how many bytes a file or directory
 * tree occupies.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {
   public final Context context;

   public FileSizeCalculator(Context context) {
      this.context = context;
   }

   // total size in bytes, summed recursively for directories
   public static long sizeOf(File file) {
      if (file.isDirectory()) {
         long total = 0L;
         // listFiles returns null when the directory cannot be read, so such a directory adds 0 to
         // the total.
         File[] children = file.listFiles();
         if (children != null) {
            int count = children.length;
            int i = 0;

            while (i < count) {
               File child = children[i];
               total += sizeOf(child);
               i++;
            }
         }

         return total;
      } else {
         // File.length() returns 0 for a path that does not exist, so missing entries add nothing.
         return file.length();
      }
   }
}
