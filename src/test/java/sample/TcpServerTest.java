/*
 * Starts tcp_server as a separate JVM from the test's class path, then connects three clients in
 * turn and checks that each gets its own bytes echoed back. The middle client's close is a reset,
 * showing the server survives an aborted connection; the server's combined output goes to
 * tcp_server.log, which must name the client address.
 */
package sample;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

public class TcpServerTest {

	@Test(timeout = 30000)
	public void echoesToOneClientAfterAnother() throws Exception {
		// The code source location is the classes directory or jar holding tcp_server, so the
		// child process runs the same compiled code.
		File classes = new File(tcp_server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File log = new File("tcp_server.log");
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes.getPath(),
				"sample.tcp_server").redirectErrorStream(true).redirectOutput(log).start();
		try {
			echo(connect(), "first client");
			// Linger 0 makes close reset the connection; the server goes on to the next client.
			Socket reset = connect();
			reset.setSoLinger(true, 0);
			echo(reset, "reset client");
			echo(connect(), "second client");
			assertTrue(new String(Files.readAllBytes(log.toPath()), UTF_8).contains("/127.0.0.1:"));
		} finally {
			// Destroying and then waiting in finally frees port 5000 for other tests even when an
			// assertion fails.
			server.destroy();
			server.waitFor();
		}
	}

	/**
	 * Retries every 100 ms while the child JVM is still starting; only the test timeout bounds the
	 * wait.
	 */
	private static Socket connect() throws Exception {
		while (true) {
			try {
				return new Socket("127.0.0.1", 5000);
			} catch (ConnectException e) {
				Thread.sleep(100);
			}
		}
	}

	private static void echo(Socket socket, String text) throws Exception {
		// try-with-resources closes each socket once its echo is checked, so the clients are
		// served strictly one after another.
		try (Socket s = socket) {
			byte[] sent = text.getBytes(UTF_8);
			s.getOutputStream().write(sent);
			byte[] back = new byte[sent.length];
			// readFully waits for exactly as many bytes as were sent, even if the echo arrives in
			// pieces.
			new DataInputStream(s.getInputStream()).readFully(back);
			assertArrayEquals(sent, back);
		}
	}
}
