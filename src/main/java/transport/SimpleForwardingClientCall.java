/*
 * Extends the forwarding call so start and sendMessage also pass straight to delegate(); only
 * start may be overridden.
 */
package transport;

public abstract class SimpleForwardingClientCall<ReqT, RespT>
    extends ForwardingClientCall<ReqT, RespT> {
  @Override
  public void start(Listener<RespT> listener, Metadata headers) {
    ((ClientCall) delegate()).start(listener, headers);
  }

  @Override
  public final void sendMessage(ReqT message) {
    ((ClientCall) delegate()).sendMessage(message);
  }
}
