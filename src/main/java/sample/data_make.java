/*
 * Builds a 1024-byte card record holding the UTF-8 name's first 10 bytes and card ID bytes 0 to 4
 * at offsets 48 to 52, and writes it to a fixed file.
 */
package sample;

import java.io.FileOutputStream;

/**  カードデータ作成ソフト */

public class data_make {
    public static void main(String[] args) throws Exception {
    	
		//カードID
		byte[] card_id = new byte[1024];	
		
		    card_id[0] = 0;
		    card_id[1] = 1;
		    card_id[2] = 2;
		    card_id[3] = 3;
		    card_id[4] = 4;
		String name01 = "テスト1";
	
		byte [] name_bytes = name01.getBytes("UTF-8");

		byte[] card_data = new byte[1024];		

		int j=0;
		    
		    // 名前の先頭10バイトをコピー
			for (j = 0; j < 10; j++) {
		    	// "テスト1" encodes to exactly 10 bytes (three 3-byte characters and one digit), so
		    	// the loop reads every byte.
		    	card_data[j] = name_bytes[j];
		    }

		    card_data[48] = card_id[0];
		    card_data[49] = card_id[1];
		    card_data[50] = card_id[2];
		    card_data[51] = card_id[3];
		    card_data[52] = card_id[4];
		    
			// ファイルにデータを書きこみする
			FileOutputStream fos = new FileOutputStream("C:\\tmp\\okwave.txt");
			fos.write(card_data);
			fos.close();
    }
}
