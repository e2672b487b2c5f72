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
		String name02 = "テスト2";
		String name03 = "テスト3";	 
		
		String st_data = "";
		st_data = name01 + name02 + card_id[0] + card_id[1] + card_id[2] + card_id[3] + card_id[4] + name03;
	
		byte [] bytes03 = name01.getBytes("UTF-8");

		byte[] bytes02 = new byte[1024];		

		int j=0;
		    
		    // 名前の先頭10バイトをコピー
			for (j = 0; j < 10; j++) {
		    	// "テスト1" is 10 UTF-8 bytes (three 3-byte katakana plus one), so the whole name is
		    	// copied; a shorter name would throw.
		    	bytes02[j] = bytes03[j];
		    }

		    // Card ID sits at offsets 48 to 52; bytes between the name and the ID stay zero.
		    bytes02[48] = card_id[0];
		    bytes02[49] = card_id[1];
		    bytes02[50] = card_id[2];
		    bytes02[51] = card_id[3];
		    bytes02[52] = card_id[4];
		    
			// ファイルにデータを書きこみする
			FileOutputStream fos = new FileOutputStream("C:\\tmp\\okwave.txt");
			// All 1024 bytes are written, trailing zeros included.
			fos.write(bytes02);
			fos.close();
    }
}
