package transport;

/** Enumeration of different security levels. */
public enum SecurityLevel {
  /** No security. */
  NONE,
  /** Integrity only. */
  INTEGRITY,
  /** Privacy and integrity. */
  PRIVACY_AND_INTEGRITY
};
