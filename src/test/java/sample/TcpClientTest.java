/*
 * Stands up a one-shot echo server on port 5000 in a background task, runs tcp_client against it,
 * and checks the bytes sent, the console output and the SocketException that ends the client. The
 * server reads two fixed 1212-byte messages, echoes only the first, then closes.
 */
package sample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class TcpClientTest {

	@Test(timeout = 30000)
	public void sendsMessageShowsReplyAndEndsWhenServerCloses() throws Throwable {
		try (ServerSocket server = new ServerSocket(5000)) {
			// supplyAsync runs the server side on the common pool so accept can block while the
			// client runs on this thread; any failure comes back from get wrapped.
			CompletableFuture<byte[]> received = CompletableFuture.supplyAsync(() -> {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					byte[] message = new byte[1212];
					in.readFully(message);
					s.getOutputStream().write(message);
					// Takes the second send too, so that closing ends the stream cleanly.
					in.readFully(new byte[1212]);
					return message;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});

			// assertThrows sits inside the capture so the expected exception does not skip reading
			// what was printed; its message must be "接続遮断".
			String out = StdOut.of(() -> assertEquals("接続遮断",
					assertThrows(SocketException.class, () -> tcp_client.main(new String[] {"127.0.0.1"})).getMessage()));

			byte[] message = received.get();
			// Only the header at offsets 0 to 3 and the bytes at 10 to 13 are pinned; the rest of
			// the message is left unchecked.
			assertArrayEquals("MELS".getBytes("US-ASCII"), Arrays.copyOf(message, 4));
			assertArrayEquals(new byte[] {-122, -122, -122, -122}, Arrays.copyOfRange(message, 10, 14));
			assertTrue(out.contains("送信："));
			assertTrue(out.contains("受信：" + new String(message)));
		}
	}
}
