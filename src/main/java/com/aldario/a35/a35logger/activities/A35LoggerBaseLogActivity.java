package com.aldario.a35.a35logger.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the logger screens. Their theme must have no action bar, as they set their own toolbar.
 */
public abstract class A35LoggerBaseLogActivity extends AppCompatActivity {
}
