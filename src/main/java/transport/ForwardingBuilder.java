/*
 * Builder whose size settings pass straight to the delegate of a DelegateBuilder and return this
 * builder for chaining; toString shows that delegate.
 */
package transport;

import com.google.common.base.MoreObjects;
import channel.DelegateBuilder;
import java.util.concurrent.TimeUnit;

public abstract class ForwardingBuilder<T extends ForwardingBuilder<T>> extends Builder {

  @Override
  public final Builder maxInboundSize() {
    // Each method casts this to DelegateBuilder, so a subclass that is not one throws
    // ClassCastException on these calls.
    TimeUnit unit = TimeUnit.SECONDS;
    ((DelegateBuilder) this).delegate.maxInboundSize();
    return this;
  }

  @Override
  public final Builder maxInboundMessageSize() {
    ((DelegateBuilder) this).delegate.maxInboundMessageSize();
    return this;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("delegate", ((DelegateBuilder) this).delegate);
    return toStringHelper.toString();
  }
}
