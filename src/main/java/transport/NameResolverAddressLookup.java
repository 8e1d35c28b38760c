package transport;

import java.net.SocketAddress;
import java.net.UnknownHostException;

/**
 * When an address cannot be resolved, lookup reports it as UnknownHostException.
 */
public interface NameResolverAddressLookup {
    /** Resolves {@code addr} to a transport address. */
    TransportSocketAddress lookup(SocketAddress addr) throws UnknownHostException;
}
