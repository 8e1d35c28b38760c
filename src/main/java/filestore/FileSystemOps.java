/*
 * Declares file operations that return okio Source and Sink streams, with INSTANCE as the shared
 * FileSystemOpsImpl implementation.
 */
package filestore;

import java.io.File;

import okio.Source;
import okio.Sink;

public interface FileSystemOps {

  FileSystemOpsImpl INSTANCE = new FileSystemOpsImpl();

  Source openRead(File file);

  Sink openWrite(File file);

  void mkdirs(File file);

  boolean exists(File file);

  void move(File from, File to);

  void delete(File file);

  Sink openStream(File file);

  long length(File file);
}
