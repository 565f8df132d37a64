package uk.co.lorrolio.telriro.core.common.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import compat.CompatActivity;

public abstract class BaseActivity extends CompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so every subclass ends up held in portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
