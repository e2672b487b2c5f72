/*
 * Connects to port 5000 on the host given as the first argument, or a default host, and repeatedly
 * sends one fixed 1212-byte request, then reads exactly 1212 bytes of reply. Each pass writes the
 * request, waits three seconds, fills the reply buffer with as many reads as needed, and prints
 * both arrays as text. The loop has no exit; it ends only when a read reports end of stream or an
 * exception is thrown.
 */
package sample;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Date;

/**  サーバへ電文を送信し、応答を表示するTCPクライアント */

public class tcp_client {

	public static void main(String args[]) throws IOException ,Throwable{
		
			// サーバ(アドレスは自分のipを指定）
			String server = args.length > 0 ? args[0] : "203.0.113.10";
			int servPort = 5000;

     	//データオブジェクトにセット
		byte[] data = new byte[1212];	
			// Positions not set here stay zero, as Java fills new byte arrays with zeros.
			data[0] = 77;
			data[1] = 69;
			data[2] = 76;
			data[3] = 83;
			data[5] = 1;
			data[9] = 30;
			data[10] = -122;
			data[12] = 12;
			data[13] = 4;
			data[14] = 19;
			data[15] = -119;
			data[16] = 1;
			data[17] = 1;
			data[18] = 7;
			data[60] = 72;
			data[62] = 85;
			data[64] = 65;
			data[66] = 87;
			data[68] = 69;
			data[70] = 73;
			data[72] = 49;
			data[74] = 53;
			data[76] = 50;
			data[78] = 49;
			data[100] = 49;
			data[101] = 53;
			data[102] = 50;
			data[103] = 49;
			data[104] = 1;
			data[105] = 6;
			data[106] = 4;
			data[107] = 2;
			data[177] = 1;
			data[178] = 77;
			data[179] = 69;
			data[429] = 1;
			data[430] = 77;
			data[431] = 69;
			data[434] = -128;
			data[440] = 1;
			data[441] = 1;
			data[442] = 1;
			data[443] = 26;
			data[456] = 1;
			data[457] = 39;
			data[458] = 2;
			data[459] = 8;
			data[460] = 1;
			data[466] = 1;
			data[479] = 3;
			data[480] = 3;
			data[481] = 48;
			data[482] = 52;
			data[483] = 51;
			data[484] = 51;
			data[486] = 67;
			data[488] = 72;
			data[490] = 52;
			data[515] = 1;
			data[516] = 1;
			data[525] = 1;
			data[526] = 1;
			data[540] = 1;
			data[541] = 39;
			data[542] = 2;
			data[543] = 8;
			data[544] = 1;
			data[563] = 8;
			data[565] = 48;
			data[566] = 49;
			data[567] = 51;
			data[568] = 48;
			data[570] = 67;
			data[572] = 72;
			data[574] = 49;
			data[599] = 1;
			data[600] = 1;
			data[604] = 1;
			data[609] = 1;
			data[610] = 1;
			data[624] = 1;
			data[625] = 39;
			data[626] = 2;
			data[627] = 8;
			data[628] = 1;
			data[647] = 9;
			data[648] = 1;
			data[649] = 48;
			data[650] = 50;
			data[651] = 51;
			data[652] = 49;
			data[654] = 67;
			data[656] = 72;
			data[658] = 50;
			data[662] = 2;
			data[663] = 36;
			data[664] = 1;
			data[665] = 1;
			data[666] = 6;
			data[668] = 120;
			data[669] = 86;
			data[670] = 52;
			data[671] = 18;
			data[675] = -128;
			data[693] = 30;
			data[694] = -122;
			data[696] = 12;
			data[697] = 4;
			data[900] = 99;
			data[901] = -126;
			data[902] = 83;
			data[903] = 99;
			data[904] = 53;
			data[905] = 1;
			data[906] = 1;
			data[907] = 61;
			data[908] = 7;
			data[909] = 1;
			data[911] = 30;
			data[912] = -122;
			data[914] = 12;
			data[915] = 4;
			data[916] = 12;
			data[917] = 10;
			data[918] = 77;
			data[919] = 48;
			data[920] = 54;
			data[921] = 48;
			data[922] = 49;
			data[923] = 65;
			data[924] = 69;
			data[926] = 12;
			data[927] = 4;
			data[928] = 55;
			data[929] = 6;
			data[930] = 1;
			data[931] = 3;
			data[932] = 6;
			data[933] = 15;
			data[934] = 58;
			data[935] = 59;
			data[936] = -1;
			data[1209] = 1;
			data[1210] = 77;
			data[1211] = 69;

			// 先頭部分を上書き
			data[8] = 0;
			// These writes come after the table, so they decide the final values: 9 and 10 are set
			// again to the same values, and 11 to 13 become -122, replacing the earlier 12 and 13.
			data[9] = 30;
			data[10] = -122;
			data[11] = -122;
			data[12] = -122;
			data[13] = -122;
	    
		// Reply buffer matches the request size; each pass reads until it is full.
		byte[] msg = new byte[data.length];

		// Port 5000 matches the echo server, which returns the bytes it gets, so the reply to a
		// 1212-byte request is those same bytes.
		Socket socket = new Socket(server, servPort);          
		System.out.println("サーバとの接続を確立。");
    
		while(true ){
			// 送受信ストリームを取得
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();

			//データ送信
			out.write(data);
			// new String decodes with the platform default charset, so the printed text depends on
			// that setting.
			System.out.println("送信：" + new String(data));
			System.out.println("main start：" + new Date());
			// The argument is ignored; sleep always waits 3000 ms.
			sleep(100);
			//データ受信（送信と同じバイト数まで読み込む）
			int totalBytesRcvd = 0,bytesRcvd = 0;              
			// Reads again until all 1212 bytes of the reply have arrived.
			while (totalBytesRcvd < data.length) {            
				// Each read starts where the last one stopped, e.g. reads of 1000 and 212 bytes
				// fill the buffer in two passes; -1 means the peer closed before the reply was
				// complete.
				if ((bytesRcvd = in.read(msg, totalBytesRcvd, data.length- totalBytesRcvd)) == -1)                
					throw new SocketException("接続遮断");                 
				totalBytesRcvd += bytesRcvd;
			}
			System.out.println("受信：" + new String(msg));
		}
	}
	/*
	 * 3秒待機（引数は使わない）
	 */
	public static void sleep(long millis) throws InterruptedException {
		  try {
			  Thread.sleep(3000);
		  } catch (InterruptedException e) {;
		  }
	}
}
