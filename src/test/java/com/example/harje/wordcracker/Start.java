/*
 * Runs the whole app flow once under Robolectric, taking letters, length and the word to tap from
 * system properties, and prints what a user would see. If MainActivity refuses the input, it
 * prints the toast and stops. Otherwise it lists every word listView shows, taps one, and prints
 * the address the definition page loaded.
 */
package com.example.harje.wordcracker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here, and uses it as a user would. Not a test (the
 * plain mvn test skips it): mvn -q test -Dtest=Start -Dletters=Listen -Dlength=6 -Dpick=silent
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText letters = main.findViewById(R.id.mixedLetters);
        // A missing property becomes an empty string, which MainActivity answers with its
        // fill-out-all-fields toast.
        letters.setText(System.getProperty("letters", ""));
        ((EditText) main.findViewById(R.id.Length)).setText(System.getProperty("length", ""));
        ((ViewGroup) letters.getParent()).getChildAt(2).performClick();
        Intent words = shadowOf(main).getNextStartedActivity();
        if (words == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        listView list = Robolectric.buildActivity(listView.class, words).setup().get();
        ListView rows = list.getListView();
        ListAdapter adapter = rows.getAdapter();
        // Stays 0 when "pick" is unset or matches no word, so the first row is tapped. If a word
        // repeats, the last match wins.
        int tapped = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println("Word: " + adapter.getItem(i));
            if (adapter.getItem(i).equals(System.getProperty("pick"))) {
                tapped = i;
            }
        }
        shadowOf(rows).performItemClick(tapped);
        // The intent listView fired on the tap is what carries the chosen word into webView.
        webView page = Robolectric.buildActivity(webView.class, shadowOf(list).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        System.out.println("Tapped " + adapter.getItem(tapped) + ", page: " + shadowOf(web).getLastLoadedUrl());
    }

}
