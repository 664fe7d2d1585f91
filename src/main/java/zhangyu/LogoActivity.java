/*
 * Shows the logo layout, then after 3000 ms starts AppActivity and finishes itself.
 */
package zhangyu;

import android.content.Intent;
import android.os.Bundle;

import com.zhangyu.laoyoudazuozhan.nearme.gamecenter.R;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

public class LogoActivity extends AppActivity{
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_activity);
        scheduleMainStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops the pending start if the screen is destroyed within the 3000
        // ms.
        timer.cancel();
    }

    private void scheduleMainStart() {
        // 创建一个定时任务，用于打开主页面
        TimerTask openMainActivityTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, not on the UI thread.
                openMainActivity();
            }
        };

        // 创建一个Timer对象，并设置打开主页面的时间
        timer = new Timer();
        timer.schedule(openMainActivityTask, 3000); // 3秒后启动主页面
    }

    private void openMainActivity() {
        // 创建一个Intent对象，用于打开主页面
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        // Finishing removes the logo screen from the back stack.
        finish(); // 结束当前的Logo页面
    }
}
