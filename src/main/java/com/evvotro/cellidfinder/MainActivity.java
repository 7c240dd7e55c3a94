/*
 * Forwards every launch straight to InfoActivity and closes itself, so it never shows a screen.
 */
package com.evvotro.cellidfinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(MainActivity.this, InfoActivity.class);
        startActivity(intent);
        // Finishing removes it from the back stack.
        finish();
    }
}
