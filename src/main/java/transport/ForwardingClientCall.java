/*
 * ClientCall that forwards cancel, halfClose and request unchanged to the call returned by
 * delegate(), and names that delegate in toString. Subclasses supply delegate(); they may override
 * cancel and halfClose, but not request or toString.
 */
package transport;

import com.google.common.base.MoreObjects;

public abstract class ForwardingClientCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  @Override
  public void cancel(String message, Throwable cause) {
    delegate().cancel(message, cause);
  }

  @Override
  public void halfClose() {
    delegate().halfClose();
  }

  @Override
  public final void request(int numMessages) {
    delegate().request(numMessages);
  }

  public abstract ClientCall<?, ?> delegate();

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("delegate", delegate());
    return toStringHelper.toString();
  }
}
