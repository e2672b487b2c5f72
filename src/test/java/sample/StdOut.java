/*
 * The shared System.out is swapped for the length of one call and always put back.
 */
package sample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a piece of code and returns what it printed to System.out. */
final class StdOut {

	/**
	 * Unlike Runnable, run may throw any Throwable, so test code passes checked exceptions
	 * straight through.
	 */
	interface Code {
		void run() throws Throwable;
	}

	static String of(Code code) throws Throwable {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			code.run();
		} finally {
			// Restoring in finally keeps later tests printing to the real console even when the
			// code throws.
			System.setOut(old);
		}
		return buf.toString("UTF-8");
	}
}
