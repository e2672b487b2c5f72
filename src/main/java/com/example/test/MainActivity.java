/*
 * Builds the activity's screen in code: a vertical LinearLayout holding two buttons, each with its
 * own click counter that it shows in its label. onCreate first sets the XML layout, then replaces
 * it with the code-built layout, and the click listeners update fields of the activity instance.
 * onCreateOptionsMenu fills the options menu from a menu resource.
 */
package com.example.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {

    ////////////////////////////////////////////////////////////////////////

    // 取り敢えず、ここに定数置いておく。

    // 高さ・幅 WRAP_CONTENT
    private final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
      
    //////////////////////////////////////////////////////////////////////

    // ボタンがクリックされた回数
    private int count1;
    /**
     * Both counters live only in this instance and are not stored in the Bundle, so a re-created
     * activity starts again from zero.
     */
    private int count2;

    // アクティビティが最初に作成された時に呼ばれる
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         
        // xmlによるレイアウトを設定（後で下のレイアウトに置き換わる）
        setContentView(R.layout.activity_main);

        // カウンタを初期化
        count1 = 0;
        count2 = 0;
         
        // 縦方向に並ぶリニアレイアウトを生成
        LinearLayout linearLayout = new LinearLayout(this);
        // VERTICAL stacks the buttons top to bottom in the order they are added.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
         
        // 上で作ったリニアレイアウトを画面全体のレイアウトとする
        setContentView(linearLayout);
         
        // ボタン1を生成
        final Button button1 = new Button(this);
        button1.setText("Count");
         
        // ラムダ式
        button1.setOnClickListener((view) -> {
                // The lambda reads count1 from the activity, so the label after the third click is
                // "Count:3".
                ++count1;
                button1.setText("Count:" + count1);
        });
 
        // ボタン1をリニアレイアウトに配置
        linearLayout.addView(
                        button1,
                        new LinearLayout.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT)
                );
 
        // ボタン2を生成
        final Button button2 = new Button(this);
        button2.setText("Count");
 
        // ボタンにクリックのイベントリスナーをセット
        button2.setOnClickListener(view -> {
            ++count2;
            button2.setText("Count:" + count2);
        });
         
        // ボタン2をリニアレイアウトに配置
        linearLayout.addView(
                        button2,
                        new LinearLayout.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT)
                );
    }
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
