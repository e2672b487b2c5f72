/*
 * Prints a test greeting followed by one extra empty line.
 */
package sample;

/**
 * Java言語のテスト
 */

public class test_sample {

	/**
	 * Hello World!
	 */
	public static void main(String[] args){
		System.out.println("TEST_Hello, java" + "\n");
	}
}
