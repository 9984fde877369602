package com.example.harje.wordcracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the definition page of the word that listView sent under "word".
 */
public class webView extends AppCompatActivity {

    /* Dictionary site whose page for a word is this address with the word appended */
    public static final String DEFINITION_URL = "https://en.wiktionary.org/wiki/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        /* gets the word thats sent from listView's putExtra and loads its definition page */
        String word = getIntent().getStringExtra("word");
        WebView page = findViewById(R.id.webView);
        page.loadUrl(DEFINITION_URL + word);
    }

}
