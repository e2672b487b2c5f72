/*
 * Captures what Hello and test_sample print and compares it exactly, line endings included.
 */
package sample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GreetingTest {

	/**
	 * The expected text ends with a literal "\n" and then the platform separator, so the check
	 * holds on any OS.
	 */
	private static final String N = System.lineSeparator();

	@Test
	public void helloPrintsGreetingAndBlankLine() throws Throwable {
		assertEquals("Hello, java\n" + N, StdOut.of(() -> Hello.main(new String[0])));
	}

	@Test
	public void testSamplePrintsGreetingAndBlankLine() throws Throwable {
		assertEquals("TEST_Hello, java\n" + N, StdOut.of(() -> test_sample.main(new String[0])));
	}
}
