/*
 * Immutable pairing of a non-empty ordered list of socket addresses with attributes. Two groups
 * are equal when they hold equal addresses in the same order and equal attributes. The hash is
 * computed once from the addresses alone, which stays consistent with equals since equal groups
 * have equal address lists.
 */
package transport;

import com.google.common.base.Preconditions;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquivalentAddressGroup {
   public static final Attributes.Key<String> ATTR_AUTHORITY_OVERRIDE = new Attributes.Key<>("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
   public final List<SocketAddress> addrs;
   public final Attributes attrs;
   public final int hash;

   public EquivalentAddressGroup(List<SocketAddress> addrs, Attributes attrs) {
      Preconditions.checkArgument(!addrs.isEmpty(), "addrs is empty");
      // Copying into an unmodifiable list means later changes to the caller's list cannot alter
      // this group or its cached hash.
      addrs = Collections.unmodifiableList(new ArrayList<>(addrs));
      this.addrs = addrs;
      Preconditions.checkNotNull(attrs, "attrs");
      this.attrs = attrs;
      this.hash = addrs.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof EquivalentAddressGroup)) {
         return false;
      } else {
         EquivalentAddressGroup that = (EquivalentAddressGroup)o;
         if (this.addrs.size() != that.addrs.size()) {
            return false;
         } else {
            int i;
            // Order matters: [a, b] and [b, a] differ even though they hold the same addresses.
            for(i = 0; i < this.addrs.size(); ++i) {
               if (!((SocketAddress)this.addrs.get(i)).equals(that.addrs.get(i))) {
                  return false;
               }
            }

            if (!this.attrs.equals(that.attrs)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final String toString() {
     StringBuilder sb = android.support.v4.media.e.l("[");
     sb.append(this.addrs);
     sb.append("/");
     sb.append(this.attrs);
     sb.append("]");
     return sb.toString();
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
