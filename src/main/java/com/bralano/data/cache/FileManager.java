package com.bralano.data.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plain text file helpers for the disk cache. Read and write errors are swallowed: a cache miss.
 */
@Singleton
public class FileManager {

  @Inject
  public FileManager() {
  }

  public void writeToFile(File file, String content) {
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(content.getBytes("UTF-8"));
    } catch (IOException e) {
      file.delete();
    }
  }

  /**
   * The file's text, or null if it cannot be read.
   */
  public String readFileContent(File file) {
    try (InputStream in = new FileInputStream(file)) {
      byte[] bytes = new byte[(int) file.length()];
      int read = 0;
      while (read < bytes.length) {
        int n = in.read(bytes, read, bytes.length - read);
        if (n < 0) {
          break;
        }
        read += n;
      }
      return new String(bytes, 0, read, "UTF-8");
    } catch (IOException e) {
      return null;
    }
  }

  public boolean exists(File file) {
    return file.exists();
  }

  public void clearDirectory(File directory) {
    File[] files = directory.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
  }
}
