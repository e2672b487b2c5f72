/*
 * Echo server on port 5000 that serves one client at a time: it accepts a connection, sends back
 * each chunk it reads, and logs it, until the client closes, then waits for the next.
 */
package sample;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

public class tcp_server {

	private static final int BUFSIZE = 5024;
	public static void main(String[] args) throws IOException{

         //ポート番号
        int servPort = 5000;
        
        // ソケットを作成
        ServerSocket servSock = new ServerSocket(servPort);
        
        int recvMsgSize;
        byte[] receiveBuf = new byte[BUFSIZE];
        while (true) {
        	//接続待ち
            Socket clntSock = servSock.accept();         
            // クライアント情報を取得
            SocketAddress clientAddress = clntSock.getRemoteSocketAddress();
            System.out.println("接続中：" + clientAddress);
            // 送受信ストリームを取得
            InputStream in = clntSock.getInputStream();
            OutputStream out = clntSock.getOutputStream();

            // 受信したデータを送信する
            try {
                // read returns how many bytes arrived, and only that many are echoed; -1 ends this
                // client's loop.
                while((recvMsgSize = in.read(receiveBuf)) != -1){
                    out.write(receiveBuf, 0, recvMsgSize);
                    // Both the text and the hex dump cover all 5024 bytes, so bytes left from an
                    // earlier, longer read show up after a shorter one.
                    String receivedText = new String(receiveBuf, "UTF-8");
                    System.out.println(receivedText.substring(20, 21));
                    for(int i = 0; i < BUFSIZE; i++){
                        System.out.printf("%02x ",receiveBuf[i]);
                    }
                    System.out.println();
                }
            } catch (IOException e) {
                // A reset or aborted client ends only its own connection.
                e.printStackTrace();
            }
            // 接続を遮断
            clntSock.close();
        }
	}
}
