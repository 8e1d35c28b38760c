/*
 * Kotlin Random backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

	@Override
	public final int nextInt(int fromInclusive, int untilExclusive) {
		ThreadLocalRandom tlr = ThreadLocalRandom.current();
		// Throws IllegalArgumentException when fromInclusive is not below untilExclusive.
		return tlr.nextInt(fromInclusive, untilExclusive);
	}

	@Override
	public final Random getImpl() {
		// Looked up on every call instead of cached, because current() returns a different
		// instance for each thread.
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(random, "current()");
		return random;
	}

}
