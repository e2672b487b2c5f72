/*
 * Writes writers.csv in the working directory, runs FileInputStreamTest's main and checks its
 * output: each byte as lowercase hex followed by a space, or the exception text when the file is
 * missing.
 */
package sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class HexDumpTest {

	@Test
	public void printsEveryByteInHex() throws Throwable {
		Files.write(Paths.get("writers.csv"), new byte[] {'A', ',', '\n', (byte) 0xff});

		// The newline byte prints as "a" with no leading zero, and 0xff prints unsigned as "ff".
		assertEquals("41 2c a ff ", StdOut.of(() -> FileInputStreamTest.main(new String[0])));
	}

	@Test
	public void missingFilePrintsException() throws Throwable {
		Files.deleteIfExists(Paths.get("writers.csv"));

		assertTrue(StdOut.of(() -> FileInputStreamTest.main(new String[0]))
				.startsWith("java.io.FileNotFoundException: writers.csv"));
	}
}
