/*
 * Creates threads that all carry the name given at construction, with the daemon flag set from the
 * constructor's argument before each thread is returned.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
	public final String name;
	public final boolean daemon;

	@Override
	public final Thread newThread(Runnable r) {
		Thread thread = new Thread(r, this.name);
		thread.setDaemon(this.daemon);
		return thread;
	}

	public DaemonThreadFactory(String name, boolean daemon) {
		this.name = name;
		this.daemon = daemon;
	}
}
