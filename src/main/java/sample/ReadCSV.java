/*
 * Reads writers.csv row by row and prints the first eight columns of every row as tab-separated
 * text. It also copies each row's first column as UTF-8 bytes into a 604000-byte buffer, one
 * 50-byte slot per row, and then writes the whole buffer to a fixed file. Columns are matched to
 * fields by their index through the constants below; any column past the eighth only lands in
 * st_test. The write method is separate from main and writes a list of byte arrays back to back to
 * another fixed file.
 */
package sample;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Java言語のテスト
 * このクラスの主処理です。
 */

public class ReadCSV{

		/** 番号の状態 **/
		static public final int NUMBER_STATE = 0;
	    /** 有効の状態 **/
		static public final int ACTIVE_STATE = 1;
	    /** パスワードの状態 **/
		static public final int PASSWORD_STATE = 2;
	    /** 地域の状態 **/
		static public final int AREA_STATE = 3;
	    /** ID種別の状態 **/
		static public final int ID_TYPE_STATE = 4;
	    /** ユーザIDの状態 **/
		static public final int USER_ID_STATE = 5;
	    /** ユーザ名の状態 **/
		static public final int USER_NAME_STATE = 6;
	    /** 事業部の状態 **/
		static public final int USER_DIVISION_STATE = 7;
		
	
	/** CSVを読み込んで表示し、番号をバイト配列にしてファイルへ書き出す */
	public static void main(String[] args){
		String test_st = "";
		try{
			//CSVファイルの読み込み
			File csv = new File ("writers.csv");	
			//読み込みバッファの作成
			BufferedReader br = new BufferedReader(new FileReader(csv));
			String line="";

			String st_number="";
			String st_active="";
			String st_password="";
			String st_area="";
			String st_id_type="";
			String st_user_id="";
			String st_user_name="";
			String st_user_division="";
			String st_test = "";		
			int i = 0;
			// Row counter; it selects the 50-byte slot, so 604000 bytes hold at most 12080 rows.
			int card_num = 0;
	        
	        // ファイル・データを受け取るバイト配列
			byte[] bytes = new byte[604000];

			//データを読み取っていく
	        while( ( line=br.readLine() ) !=null ){ 			
	        	// An empty field between two commas keeps its column.
	        	String[] st = line.split(",", -1);

				// i is the column index; it starts at 0 for each row because it is reset after the
				// previous row.
				while (i < st.length){
					// 状態判定
					switch (i)
					{
			            // 番号
						case NUMBER_STATE:
							st_number = st[i];
							number_state(st_number,bytes,card_num);
							break;
			            // 有効
						case ACTIVE_STATE:
							st_active = st[i];
							break;
			            // パスワード
						case PASSWORD_STATE:
							st_password = st[i];
							break;
			            // 地域
						case AREA_STATE:
							st_area = st[i];
							break;
			            // ID種別
						case ID_TYPE_STATE:
							st_id_type = st[i];
							break;
			            // ユーザID
						case USER_ID_STATE:
							st_user_id = st[i];
							break;
			            // ユーザ名
						case USER_NAME_STATE:
							st_user_name = st[i];
							break;
			            // 事業部
						case USER_DIVISION_STATE:
							st_user_division = st[i];
							break;
						default:
							st_test = st[i];
							break;
					}
					i++;
				}
				// A row with fewer than eight columns prints empty strings for the missing ones,
				// since every field is cleared after each row.
				test_st += st_number + "\t" + st_active + "\t" + st_password + "\t" + st_area + "\t" + st_id_type + "\t" + st_user_id + "\t" + st_user_name + "\t" + st_user_division + "\n";
				// Column index and columns restart, and the next row moves to the next 50-byte slot.
				i = 0;
				st_number = st_active = st_password = st_area = st_id_type = st_user_id = st_user_name = st_user_division = "";
				card_num++;
	        }
			br.close();
			System.out.print(test_st);			
			
			// ファイルにデータを書きこみする
			FileOutputStream fos = new FileOutputStream("C:\\tmp\\okwave.txt");
			// Writes all 604000 bytes, so slots of unread rows and unused bytes in each slot are
			// zeros.
			fos.write(bytes);
			fos.close();
			
		}catch (FileNotFoundException e){
			e.printStackTrace();
		}catch (IOException e){
			e.printStackTrace();
		}
	}
    // 番号をカードごとに50バイト間隔で配列に格納する
    private static void number_state(String st_number,byte [] bytes,int card_num) throws UnsupportedEncodingException{
    	byte [] number_bytes = st_number.getBytes("UTF-8");

    	for(int j = 0; j < number_bytes.length; j++){
    	    // For the third row (card_num 2) the number starts at byte 100; a number longer than
    	    // 50 bytes continues into the next row's slot.
    	    bytes[0 + card_num * 50 + j] = number_bytes[j];
    	}
    }
    
    // バイト列をファイルに書き込む
    public void write(byte[][] bytess){
    	BufferedOutputStream out = null;
    	try{
    		File file = new File("C:/Winter_clone.jpg");

    		out = new BufferedOutputStream(new FileOutputStream(file));

    		// Arrays are written in order with no separator between them.
    		for(byte[] bytes : bytess){
    			out.write(bytes);
    		}

    	}catch (IOException e){
    		e.printStackTrace();
    	}finally{
    		try{
    			if (out != null){
    				out.close();
    			}
    		}catch (IOException e){
    			// nop
    		}
    	}
    }    
}
