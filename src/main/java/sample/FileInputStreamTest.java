/*
 * Prints every byte of writers.csv as unpadded hex, so byte 0x0A shows as "a"; an open or read
 * failure prints the exception instead.
 */
package sample;

import java.io.FileInputStream;
import java.io.IOException;

/** FileInputStreamを用いたサンプル。*/
public class FileInputStreamTest {
    public static void main(String[] args) {
        try {
            // ファイルから1バイトずつ読み込む
            FileInputStream in = new FileInputStream("writers.csv");
            int ch;
            while((ch = in.read()) != -1) {
            	System.out.print(Integer.toHexString(ch)+" ");
            }
 
            // ファイルを閉じる
            in.close();
        } catch (IOException e) {
            System.out.println(e);
        }
    }
}
