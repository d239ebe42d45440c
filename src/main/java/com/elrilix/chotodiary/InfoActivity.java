/*
 * Shows either a developer profile or an in-app web page, picked by the static pageMode, which
 * must be set before the activity starts. The profile image is loaded with Picasso in both cases.
 * Each back image gets a BackClickListener, one with mode 0 and one with mode 1.
 */
package com.elrilix.chotodiary;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.squareup.picasso.Picasso;

public class InfoActivity extends AppCompatActivity {
    public static final String TAG = "InfoActivity";
    /**
     * Matched by substring. The default single space matches neither mode, so both layouts keep
     * the visibility set in the layout file.
     */
    public static String pageMode=" ";
    public ImageView backImageView,back2ImageView;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    public WebView webView;
    public LottieAnimationView lottieAnimationView;
    public CircleImageView circleImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_infpage);
        relativeLayout=findViewById(R.id.webLayout);
        linearLayout=findViewById(R.id.profileLayout);
        backImageView=findViewById(R.id.back);
        webView=findViewById(R.id.webView);
        lottieAnimationView=findViewById(R.id.lottie_animation_view_main);
        circleImageView=findViewById(R.id.profileImageView);
        back2ImageView=findViewById(R.id.back7);
        Picasso.get().load("https://diarydev.example/my/ChotoDiary/photo/developer_pic.jpg").into(circleImageView);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        if (pageMode .contains("profileOn")){
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        }else if (pageMode .contains("webViewOn")){
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            webView= this.findViewById(R.id.webView);
            webView.setWebChromeClient(new ProgressChromeClient(this));
            webView.setWebViewClient(new InAppWebViewClient());
            // JavaScript is turned on only in this branch, and ProgressChromeClient receives the
            // page's load progress.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://diarydev.example/privacy-policy");
        }
        backImageView.setOnClickListener(new BackClickListener(this,0));
        back2ImageView.setOnClickListener(new BackClickListener(this,1));
    }


}
