/*
 * Splash screen. In onCreate it requests the ad configuration for AdConfigListener, stores an
 * encrypted request key in AppState, schedules DelayedAction to run after 3000 ms, animates the
 * logo and version text, and shows the app's version name. The key is the Base64 form of a fixed
 * string encrypted with AES under a fixed key; StatusFragment later sends it as the key field of
 * its request.
 */
package com.elrilix.chotodiary;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import actions.DelayedAction;
import androidx.appcompat.app.AppCompatActivity;
import appdata.AppState;
import adsupport.AdHelper;

public class SplashActivity extends AppCompatActivity {
    public TextView routineTextView;
    public ImageView ivCircle;
    public AdHelper adHelper;
    public static final int DEFAULT_MODE= 0 ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://diaryapp.example/my/ChotoDiary/UserApp/Ads.php", new AdConfigListener(this), new NoOpErrorListener());
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);

        ivCircle = findViewById(R.id.logo);
        routineTextView = findViewById(R.id.versionTextView);
        String password = "SECRET_PLACEHOLDER";
        String key = "KEY_PLACEHOLDER_";
        // getBytes with a charset name declares a checked exception, and any failure here,
        // including cipher setup, aborts the activity with a RuntimeException.
        try {
            byte[] passwordBytes = password.getBytes("UTF-8");
            byte[] keyBytes = key.getBytes("UTF-8");
            // The byte length of the key text sets the AES key size, so it must be 16, 24 or 32
            // bytes or init throws.
            SecretKey secretKey = new SecretKeySpec(keyBytes, "AES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey);
            byte[] encryptedBytes = cipher.doFinal(passwordBytes);
            AppState.requestKey=Base64.encodeToString(encryptedBytes,Base64.DEFAULT);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A Handler built with no arguments posts to the current thread's looper, here the main
        // thread.
        new Handler().postDelayed(new DelayedAction(this,10), 3000);

        Animation slideAnimation =
                new TranslateAnimation(
                        0,
                        0,
                        0,
                        -50);
        slideAnimation.setInterpolator(new BounceInterpolator());
        slideAnimation.setDuration(1000);
        // FillAfter keeps the text at its moved position once the bounce ends.
        slideAnimation.setFillAfter(true);

        // Move up 50 pixels

        // Apply animation to the TextView
        routineTextView.startAnimation(slideAnimation);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivCircle, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivCircle, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleX.setDuration(1000);
        scaleY.setDuration(1000);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        // REVERSE plays every other repeat backwards, but the 1.0, 1.2, 1.0 path is symmetric, so
        // the logo pulses the same way each second.
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivCircle, "rotation", 0f, 360f);
        rotation.setDuration(3000);
        // Rotation restarts at 0 after each full turn, one turn per 3000 ms, and all three
        // animators repeat forever.
        rotation.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, rotation);
        animatorSet.start();
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // If the package lookup fails, the text keeps whatever the layout set.
            routineTextView.setText("Version Code: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
