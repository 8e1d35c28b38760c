package filestore;

import java.io.File;

import streams.ReadHandle;
import streams.StreamHandle;

public interface FileSystemOps {

  /**
   * One shared implementation. Fields of an interface are implicitly static and final.
   */
  FileSystemOpsImpl INSTANCE = new FileSystemOpsImpl();

  ReadHandle openRead(File file);

  StreamHandle openWrite(File file);

  void mkdirs(File file);

  boolean exists(File file);

  void move(File from, File to);

  void delete(File file);

  StreamHandle openStream(File file);

  long length(File file);
}
