/*
 * Starts listView with two words, checks that they show in order as rows, taps the second row, and
 * follows the started intent into webView to check the page address.
 */
package com.example.harje.wordcracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class listViewTest {

    @Test
    public void tappedWordOpensItsDefinitionPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), listView.class);
        intent.putStringArrayListExtra("words_list", new ArrayList<>(Arrays.asList("listen", "silent")));
        listView list = Robolectric.buildActivity(listView.class, intent).setup().get();
        ListView rows = list.getListView();
        // The shadow list must populate its rows first; without this, getChildAt returns nothing
        // to read.
        shadowOf(rows).populateItems();
        assertEquals("listen", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("silent", ((TextView) rows.getChildAt(1)).getText().toString());

        // Position 1 is "silent", so the expected address below ends with that word.
        shadowOf(rows).performItemClick(1);
        Intent started = shadowOf(list).getNextStartedActivity();
        webView page = Robolectric.buildActivity(webView.class, started).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The address is DEFINITION_URL followed by the tapped word, with nothing between them.
        assertEquals("https://en.wiktionary.org/wiki/silent", shadowOf(web).getLastLoadedUrl());
    }

}
