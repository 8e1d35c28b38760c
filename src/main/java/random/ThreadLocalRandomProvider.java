package random;

import app.util.AppUtils;
import rng.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomBase {

	@Override
	public final int nextInt(int fromInclusive, int untilExclusive) {
		// current() is called on each use, so every calling thread draws from its own generator.
		ThreadLocalRandom tlr = ThreadLocalRandom.current();
		return tlr.nextInt(fromInclusive, untilExclusive);
	}

	/**
	 * The returned instance belongs to the calling thread and must not be handed to other threads.
	 */
	@Override
	public final Random asJavaRandom() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		AppUtils.checkNotNullWithLabel(random, "current()");
		return random;
	}

}
