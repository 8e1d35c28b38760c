package transport;

import java.net.SocketAddress;

import javax.net.ssl.SSLSession;

/**
 * Keys for the Attributes attached to a transport: its remote address, its local address and its
 * SSL session.
 */
public final class GrpcAttributes {

  /** Attribute key for the remote address of a transport. */
  public static final Attributes.Key<SocketAddress> REMOTE_ADDR =
          new Attributes.Key<>("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");

  /** Attribute key for the local address of a transport. */
  public static final Attributes.Key<SocketAddress> LOCAL_ADDR =
          new Attributes.Key<>("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");

  /** Attribute key for the SSLSession of a transport. */
  public static final Attributes.Key<SSLSession> SSL_SESSION =
          new Attributes.Key<>("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
}
