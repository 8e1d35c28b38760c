/*
 * Abstract SocketAddress with no members of its own; NameResolverAddressLookup returns it.
 */
package transport;

import java.net.SocketAddress;

public abstract class TransportSocketAddress extends SocketAddress {
}
