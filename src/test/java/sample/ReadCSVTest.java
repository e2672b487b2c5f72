/*
 * Feeds ReadCSV a small writers.csv and checks both its tab-separated echo of each row and the
 * fixed-size file it writes, then exercises write on its own. The tests share files in the working
 * directory and under C:, so each creates or deletes what it depends on first.
 */
package sample;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class ReadCSVTest {

	private static final Path OUT = Paths.get("C:\\tmp\\okwave.txt");

	@Test
	public void printsColumnsAndWritesEachNumberInItsSlot() throws Throwable {
		Files.write(Paths.get("writers.csv"), "12,1,pw1,east,1,u1,ann,sales\n345,0,,west,2,u2,bob,dev\n".getBytes(UTF_8));

		// The empty third field of the second row shows as two adjacent tabs, so empty columns
		// keep their place.
		assertEquals("12\t1\tpw1\teast\t1\tu1\tann\tsales\n345\t0\t\twest\t2\tu2\tbob\tdev\n",
				StdOut.of(() -> ReadCSV.main(new String[0])));
		byte[] file = Files.readAllBytes(OUT);
		// Only the first column of each row is written, row n starting at n*50: "12" at 0 and
		// "345" at 50, with zeros everywhere else up to the fixed length of 604000.
		assertEquals(604000, file.length);
		assertArrayEquals("12".getBytes(UTF_8), Arrays.copyOf(file, 2));
		assertArrayEquals(new byte[48], Arrays.copyOfRange(file, 2, 50));
		assertArrayEquals("345".getBytes(UTF_8), Arrays.copyOfRange(file, 50, 53));
		assertArrayEquals(new byte[603947], Arrays.copyOfRange(file, 53, 604000));
	}

	@Test
	public void missingCsvWritesNothing() throws Throwable {
		Files.deleteIfExists(Paths.get("writers.csv"));
		Files.deleteIfExists(OUT);

		assertEquals("", StdOut.of(() -> ReadCSV.main(new String[0])));
		// With no CSV, nothing is printed and no output file is created.
		assertFalse(Files.exists(OUT));
	}

	@Test
	public void writePutsArraysBackToBack() throws Exception {
		// Outside Windows "C:" is an ordinary relative directory, so creating it lets write reach
		// "C:/Winter_clone.jpg".
		new File("C:").mkdir();

		new ReadCSV().write(new byte[][] {{1, 2}, {3}});
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get("C:/Winter_clone.jpg")));
	}

	@Test
	public void writeWithoutFolderThrowsNothing() throws Exception {
		Files.deleteIfExists(Paths.get("C:/Winter_clone.jpg"));
		// With the directory gone the write cannot succeed; the test passes as long as no
		// exception escapes and no file appears.
		Files.deleteIfExists(Paths.get("C:"));

		new ReadCSV().write(new byte[][] {{1}});
		assertFalse(Files.exists(Paths.get("C:/Winter_clone.jpg")));
	}
}
