/*
 * Confirmation screen with one handler per answer: finishAffinity for Yes, a fresh home screen for
 * No.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.magi.video.maker.editor.R;

/**
 * Asks before leaving: Yes closes the app, No goes back to the home screen.
 */
public class ExitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, StartAppActivity.class));
                // Finishing here keeps the exit screen off the back stack behind the home screen.
                finish();
            }
        });
    }
}
