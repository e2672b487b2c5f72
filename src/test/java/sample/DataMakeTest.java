/*
 * Runs data_make and reads back its fixed output file byte by byte, checking that a name and a
 * five-byte id land at set offsets in a 1024-byte zero-filled record.
 */
package sample;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class DataMakeTest {

	@Test
	public void writesNameAndCardIdIntoZeroedFile() throws Exception {
		data_make.main(new String[0]);

		byte[] file = Files.readAllBytes(Paths.get("C:\\tmp\\okwave.txt"));
		assertEquals(1024, file.length);
		// "テスト1" encodes to 10 UTF-8 bytes, three 3-byte kana plus one digit, filling offsets 0 to
		// 9; zeros then pad the field up to offset 48.
		assertArrayEquals("テスト1".getBytes(UTF_8), Arrays.copyOf(file, 10));
		assertArrayEquals(new byte[38], Arrays.copyOfRange(file, 10, 48));
		assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, Arrays.copyOfRange(file, 48, 53));
		assertArrayEquals(new byte[971], Arrays.copyOfRange(file, 53, 1024));
	}
}
