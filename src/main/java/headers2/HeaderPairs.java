/*
 * Turns a list of header pairs into a flat byte array of alternating names and values, rewriting
 * the values of headers whose name matches HeaderUtil.HEADER_NAME. Each such value is decoded with
 * Encodings.CHARSET and re-encoded through StringCodec. The first matching value that contains a
 * comma switches to a list-based rebuild, which splits every remaining matching value at its
 * commas.
 */
package headers2;

import headers.HeaderUtil;
import http.HeaderPair;
import codec.StringCodec;
import text.Encodings;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class HeaderPairs {

	static {
		Logger.getLogger(HeaderPairs.class.getName());
	}

	public static byte[][] toHeaderArray(List<HeaderPair> headers) {
		// Flattens into name/value entries; comma-separated values of matching headers become separate entries
		final int len = headers.size() * 2;
		byte[][] headerArray = new byte[len][];
		int index = 0;
		for (HeaderPair nextHeader : headers) {
			headerArray[index++] = nextHeader.name.toBytes();
			headerArray[index++] = nextHeader.value.toBytes();
		}

		Logger logger = HeaderUtil.LOGGER;
		// Matching pairs before the first comma-bearing one are rewritten in place, and
		// non-matching pairs keep their bytes untouched. An empty input gives len 0 and an empty
		// array.
		for (int i = 0; i < len; i += 2) {
			final byte[] nextName = headerArray[i];
			byte[] nextValue = headerArray[i + 1];
			if (!HeaderUtil.matches(nextName, HeaderUtil.HEADER_NAME)) {
				continue;
			}
			final int vlen = nextValue.length;
			int commaIndex = 0;
			while (commaIndex < vlen) {
				if (nextValue[commaIndex] == (byte) ',') {
					break; // split!
				}
				++commaIndex;
			}
			if (commaIndex != vlen) { // Split
				// len + 10 is only a starting capacity, and the list grows as splits add entries.
				final int headerArrayLen = len + 10;
				List<byte[]> hlist = new ArrayList<>(headerArrayLen);

				// Add headers and values up until split point
				for (int j = 0; j < i; j++) {
					hlist.add(headerArray[j]);
				}

				// Add headers and split values from split point
				for (int j = i; j < len; j += 2) {
					final byte[] hname = headerArray[j];
					final byte[] hvalueByes = headerArray[j + 1];
					if (!HeaderUtil.matches(hname, HeaderUtil.HEADER_NAME)) {
						hlist.add(hname);
						hlist.add(hvalueByes);
						continue;
					}
					final int hvlen = hvalueByes.length;
					int spos = 0;
					// k runs one past the end so that the last segment closes at k == hvlen. For
					// "a,b," this yields "a", "b" and an empty value, each as its own pair, and
					// spaces around commas are kept.
					for (int k = 0; k <= hvlen; k++) {
						if (k == hvlen || hvalueByes[k] == (byte) ',') {
							int slen = k - spos;
							String hvalueS = new String(hvalueByes, spos, slen, Encodings.CHARSET);
							byte[] newValueBytes = StringCodec.CODEC.encode(hvalueS);
							
							hlist.add(hname);
							hlist.add(newValueBytes);
							
							spos = k + 1;
						}
					}
				}
				// Convert to array
				headerArray = hlist.toArray(new byte[0][]);
				// Every entry from i onward was handled by the list pass, so the outer scan stops
				// here.
				break;
			}
			// With no comma, the value is round-tripped through the codec and stored back in its
			// slot.
			String valueStr = new String(nextValue, Encodings.CHARSET);
			nextValue = StringCodec.CODEC.encode(valueStr);
			headerArray[i + 1] = nextValue;
		}

		return headerArray;
	}

}
